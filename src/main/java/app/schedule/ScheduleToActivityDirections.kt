/*
 * Builds the arguments for the navigation action from the schedule to an activity. The activity is
 * stored under "activity" and the INFO tab under "selected_tab", each put in as Parcelable or
 * Serializable depending on which interface its class implements. Equality and hashing depend only
 * on the activity, because the tab is always INFO.
 */
package app.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solletor.elnolix.lectiokit.model.Activity
import com.solletor.elnolix.ui.activity.ActivityFragment
import java.io.Serializable

/** Navigates from ScheduleFragment to ActivityFragment with the given [Activity] and the INFO tab selected. */
class ScheduleToActivityDirections(val activity: Activity) : NavDirections {
    override val actionId: Int = 2131230840

    override val arguments: Bundle
        get() {
            // The getter runs its checks again on every read and returns a new Bundle each time.
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Activity::class.java)) {
                result.putParcelable("activity", activity as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Activity::class.java)) {
                result.putSerializable("activity", activity as Serializable)
            } else {
                // If the Activity class implements neither interface, reading arguments throws.
                // For the tab there is no such else branch, so in that case the key is left out.
                throw UnsupportedOperationException("${Activity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ActivityFragment.Tabs::class.java)) {
                result.putParcelable("selected_tab", ActivityFragment.Tabs.INFO as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ActivityFragment.Tabs::class.java)) {
                result.putSerializable("selected_tab", ActivityFragment.Tabs.INFO as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleToActivityDirections) return false
        if (activity != other.activity) return false
        else return true
    }

    override fun hashCode(): Int {
        // The constant tab hash is mixed in the same way for every instance, so two directions
        // that are equal by activity still get equal hashes.
        return activity.hashCode() * 31 + ActivityFragment.Tabs.INFO.hashCode()
    }

    override fun toString(): String =
        "ActionScheduleFragmentToActivityFragment(activity=$activity, selectedTab=${ActivityFragment.Tabs.INFO})"
}
