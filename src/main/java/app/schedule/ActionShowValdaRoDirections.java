/*
 * Navigation action that carries a single Activity to its destination. getArguments stores it
 * under the "activity" key as a Parcelable when the type implements Parcelable, otherwise as a
 * Serializable, and throws UnsupportedOperationException if it is neither. Equality and hashing
 * depend only on that activity, which may be null and then hashes to 0.
 */
package app.schedule;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.solletor.elnolix.lectiokit.model.Activity;

import java.io.Serializable;

public final class ActionShowValdaRoDirections implements NavDirections {
    public final Activity activity;

    public ActionShowValdaRoDirections(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionShowValdaRoDirections)) {
            return false;
        }
        return Intrinsics.areEqual(this.activity, ((ActionShowValdaRoDirections) other).activity);
    }

    @Override
    public final int getActionId() {
        return 2131230847;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundleOf = new Bundle();
        Activity activity = this.activity;
        // The type test runs against the declared class, not the instance, so a null activity is
        // still written under the "activity" key.
        if (Parcelable.class.isAssignableFrom(Activity.class)) {
            bundleOf.putParcelable("activity", activity);
        } else {
            if (!Serializable.class.isAssignableFrom(Activity.class)) {
                throw new UnsupportedOperationException(Activity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundleOf.putSerializable("activity", (Serializable) (Object) activity);
        }
        return bundleOf;
    }

    @Override
    public final int hashCode() {
        Activity activity = this.activity;
        if (activity == null) {
            return 0;
        }
        return activity.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionShowValdaRo(activity=" + this.activity + ")";
    }
}
