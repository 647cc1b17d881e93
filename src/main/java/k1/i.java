package k1;

/**
 * Stands for Coil's ExifData (final in the library): a = isFlipped, b = rotationDegrees, c = NONE.
 * Built as (rotationDegrees, isFlipped), the order the decode block uses.
 */
public final class i {
    public static final i c = new i(0, false);

    public final boolean a;
    public final int b;

    public i(int rotationDegrees, boolean isFlipped) {
        this.a = isFlipped;
        this.b = rotationDegrees;
    }

    /** The library's own ExifData with the same values. */
    public final coil.decode.ExifData toExifData() {
        return new coil.decode.ExifData(this.a, this.b);
    }
}
