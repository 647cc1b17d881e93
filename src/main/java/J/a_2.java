package J;

import androidx.core.graphics.ColorUtils;

/**
 * Stands for androidx.core.graphics.ColorUtils under its minified member names:
 * d = setAlphaComponent.
 */
public final class a_2 {
    private a_2() {
    }

    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
