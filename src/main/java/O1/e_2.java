// Stands for MPAndroidChart's com.github.mikephil.charting.utils.Utils (a = convertDpToPixel).
package O1;

import android.content.res.Resources;

public final class e_2 {

    private e_2() {
    }

    public static float a(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
