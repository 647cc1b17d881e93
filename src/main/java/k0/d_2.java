package k0;

import androidx.exifinterface.media.ExifInterface;

/**
 * Stands for androidx ExifInterface's ExifAttribute (private in the library): h(byteOrder) =
 * getIntValue, which throws NumberFormatException when the value is not a number. Read through the
 * real ExifInterface.getAttributeInt (which answers the fallback only in that case).
 */
public final class d_2 {
    private final ExifInterface exif;
    private final String tag;

    public d_2(ExifInterface exif, String tag) {
        this.exif = exif;
        this.tag = tag;
    }

    public final int h(Object byteOrder) {
        int value = this.exif.getAttributeInt(this.tag, Integer.MIN_VALUE);
        if (value == Integer.MIN_VALUE) {
            throw new NumberFormatException("Not an integer value: " + this.tag);
        }
        return value;
    }
}
