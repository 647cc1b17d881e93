package N0;

import android.content.Context;

/** Converts density-independent pixels to pixels for the context's display, rounded. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
