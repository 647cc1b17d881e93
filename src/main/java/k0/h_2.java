package k0;

import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands for androidx ExifInterface (exif is the real one, read from the stream): t = its DEBUG flag,
 * c(tag) = getExifAttribute (null when the image has no such tag), g = its byte order. The library
 * keeps the attribute and the byte order private; g is kept only for the attribute's h(g) call, the
 * value itself is read through the real ExifInterface.
 */
public final class h_2 {
    public static final boolean t = Log.isLoggable("ExifInterface", Log.DEBUG);

    public final ExifInterface exif;
    public final Object g = null;

    public h_2(InputStream inputStream) throws IOException {
        this.exif = new ExifInterface(inputStream);
    }

    public final d_2 c(String tag) {
        if (this.exif.getAttribute(tag) == null) {
            return null;
        }
        return new d_2(this.exif, tag);
    }
}
