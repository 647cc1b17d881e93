/*
 * A single static helper that lets a window's content draw behind the system bars when passed
 * false.
 */
package N0;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Stands for androidx.core.view.WindowCompat: r = setDecorFitsSystemWindows. */
public final class H_2 {
    private H_2() {
    }

    public static void r(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
