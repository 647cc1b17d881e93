/*
 * Navigation argument holder for ValdaRoFragment that carries one Activity model. fromBundle
 * rebuilds it from a Bundle under the key "activity", and equals, hashCode and toString all derive
 * from that single field.
 */
package app.valdaro;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.solletor.elnolix.lectiokit.model.Activity;

import java.io.Serializable;

public final class ValdaRoFragmentArgs implements NavArgs {
    public static final ValdaRoFragmentArgsCompanion Companion = new ValdaRoFragmentArgsCompanion();

    public final Activity activity;

    public ValdaRoFragmentArgs(Activity activity) {
        this.activity = activity;
    }

    public static final ValdaRoFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class loader first lets the Bundle unparcel the app's Activity type when
        // get runs.
        bundle.setClassLoader(ValdaRoFragmentArgs.class.getClassLoader());
        // A missing key throws. A key that is present but holds null passes and yields args whose
        // activity is null.
        if (!bundle.containsKey("activity")) {
            throw new IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Activity.class) && !Serializable.class.isAssignableFrom(Activity.class)) {
            throw new UnsupportedOperationException(Activity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Activity activity = (Activity) bundle.get("activity");

        return new ValdaRoFragmentArgs(activity);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValdaRoFragmentArgs)) return false;
        ValdaRoFragmentArgs that = (ValdaRoFragmentArgs) other;

        if (!Intrinsics.areEqual(activity, that.activity)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: a null activity hashes to 0, and any other activity to the
        // model's own hash.
        return activity == null ? 0 : activity.hashCode();
    }

    @Override
    public final String toString() {
        return "ValdaRoFragmentArgs(activity=" + activity + ")";
    }
}
