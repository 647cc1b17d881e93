package k1;

import android.graphics.drawable.Drawable;

import coil.decode.DecodeResult;

/**
 * Stands for Coil's DecodeResult(drawable, isSampled); result is the library's own.
 */
public final class f_2 {
    public final DecodeResult result;

    public f_2(Drawable drawable, boolean isSampled) {
        this.result = new DecodeResult(drawable, isSampled);
    }
}
