/*
 * Typed navigation arguments carrying the single required Activity for the register screen.
 * fromBundle reads the Activity from a Bundle under the key "activity" and throws when the key is
 * absent, when Activity cannot be stored in a Bundle, or when the stored value is null. Equality,
 * hashing and toString depend only on that activity.
 */
package app.jaldevia;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.solletor.elnolix.lectiokit.model.Activity;

import java.io.Serializable;


public final class RegisterJaldeViaFragmentArgs implements NavArgs {

    public static final RegisterJaldeViaFragmentArgsCompanion Companion = new RegisterJaldeViaFragmentArgsCompanion();

    public final Activity activity;

    public RegisterJaldeViaFragmentArgs(Activity activity) {
        this.activity = activity;
    }

    public static final RegisterJaldeViaFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader lets the Bundle unparcel the app's own Activity class; a Bundle using
        // the system class loader cannot find app classes when unmarshalling them.
        bundle.setClassLoader(RegisterJaldeViaFragmentArgs.class.getClassLoader());
        // Checks for the key before reading it, so an absent argument gives this message instead
        // of a null.
        if (!bundle.containsKey("activity")) {
            throw new IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue");
        }
        // This checks the declared class, not the stored value. It throws only if Activity
        // implements neither Parcelable nor Serializable, and Activity is not an enum.
        if (!Parcelable.class.isAssignableFrom(Activity.class) && !Serializable.class.isAssignableFrom(Activity.class)) {
            throw new UnsupportedOperationException(Activity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Activity activity = (Activity) bundle.get("activity");
        // A key that is present but mapped to null reaches this check and is rejected, because the
        // argument is non-null.
        if (activity == null) {
            throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
        }
        return new RegisterJaldeViaFragmentArgs(activity);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RegisterJaldeViaFragmentArgs) && Intrinsics.areEqual(this.activity, ((RegisterJaldeViaFragmentArgs) obj).activity);
    }

    public final int hashCode() {
        return this.activity.hashCode();
    }

    public final String toString() {
        return "RegisterJaldeViaFragmentArgs(activity=" + this.activity + ")";
    }
}
