package app.databinding

import android.view.View
import android.widget.LinearLayout

/**
 * View binding of an absence registration row (layout 2131427426): title, date, the tinted
 * container with the count and its circle, the note and the reason.
 */
class TimeItemBinding(
    @JvmField val root: LinearLayout,
    @JvmField val titleText: View,
    @JvmField val dateText: View,
    @JvmField val container: View,
    @JvmField val countText: View,
    @JvmField val circle: View,
    @JvmField val noteText: View,
    @JvmField val reasonText: View
)
