package k1;

import android.graphics.Paint;

/**
 * Stands for Coil's ExifUtils paint (private in the library): a = the paint a flipped or rotated
 * bitmap is redrawn with (dither and bitmap filtering).
 */
public final class l_2 {
    public static final Paint a = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    private l_2() {
    }
}
