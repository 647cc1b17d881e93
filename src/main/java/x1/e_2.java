// Stands for Coil's coil.util Utils (-Utils.kt, not nameable from Java): d = isAssetUri, a file URI whose
// first path segment is android_asset; e = Dimension.toPx(scale), the pixel value of a Pixels
// dimension, else Int.MIN_VALUE for FILL and Int.MAX_VALUE for FIT (an undefined side).
package x1;

import android.net.Uri;

public final class e_2 {

    private e_2() {
    }

    public static boolean d(Uri uri) {
        return "file".equals(uri.getScheme()) && "android_asset".equals(I5.j_2.Q(uri.getPathSegments()));
    }

    public static int e(coil.size.Dimension dimension, u1.g_2 scale) {
        if (dimension instanceof coil.size.Dimension.Pixels) {
            return ((coil.size.Dimension.Pixels) dimension).px;
        }
        return scale == u1.g_2.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
