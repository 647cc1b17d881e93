package units

import android.content.res.Resources
import android.util.TypedValue

/** Converts density-independent sizes to pixels with the display's density. */
object UnitConverter {
    /** 14dp at density 2.0 gives 28px. */
    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
