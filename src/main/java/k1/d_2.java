package k1;

import coil.decode.ExifOrientationPolicy;

/**
 * Stands for Coil's BitmapFactoryDecoder (coil.decode) as its decode block reads it: a = the image
 * source, b = the request options, d = the EXIF orientation policy (the library keeps these
 * private, so the block gets them from this holder).
 */
public final class d_2 {
    public final o_2 a;
    public final t1.m_2 b;
    public final ExifOrientationPolicy d;

    public d_2(coil.decode.ImageSource source, coil.request.Options options, ExifOrientationPolicy exifOrientationPolicy) {
        this.a = new o_2(source);
        this.b = new t1.m_2(options);
        this.d = exifOrientationPolicy;
    }
}
