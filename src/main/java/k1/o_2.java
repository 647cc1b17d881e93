package k1;

import coil.decode.ImageSource;

/**
 * Stands for Coil's ImageSource: a = getMetadata(), b = source() (as L6.j_2). Hands on to the real
 * image source.
 */
public final class o_2 {
    public final ImageSource source;

    public o_2(ImageSource source) {
        this.source = source;
    }

    public final ImageSource.Metadata a() {
        return this.source.getMetadata();
    }

    public final L6.j_2 b() {
        return new L6.j_2(this.source.source());
    }
}
