/*
 * Navigation arguments for the absence registration screen, carrying one required, non-null
 * Activity. fromBundle rebuilds them from a Bundle and throws when the "activity" key is missing,
 * when Activity cannot be stored in a Bundle, or when the stored value is null. Equality, hash
 * code and text all follow the activity.
 */
package app.absence.register;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.solletor.elnolix.lectiokit.model.Activity;

import java.io.Serializable;

public final class RegisterAbsenceArgs implements NavArgs {
	public static final RegisterAbsenceArgsCompanion Companion = new RegisterAbsenceArgsCompanion();
	public final Activity activity;

	public RegisterAbsenceArgs(Activity activity) {
		this.activity = activity;
	}

	public static final RegisterAbsenceArgs fromBundle(Bundle bundle) {
		Companion.getClass();
		Intrinsics.checkNotNullParameter(bundle, "bundle");
		// The class loader is set before reading so the Bundle can unpack the Activity object it
		// stores.
		bundle.setClassLoader(RegisterAbsenceArgs.class.getClassLoader());
		if (!bundle.containsKey("activity")) {
			throw new IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue");
		}
		// This tests the Activity class rather than the value, so the outcome is the same for
		// every bundle.
		if (!Parcelable.class.isAssignableFrom(Activity.class) && !Serializable.class.isAssignableFrom(Activity.class)) {
			throw new UnsupportedOperationException(Activity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
		}
		// A key present with a null value passes containsKey, which is why the null check below is
		// still needed.
		Activity activity = (Activity) bundle.get("activity");
		if (activity != null) {
			return new RegisterAbsenceArgs(activity);
		}
		throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RegisterAbsenceArgs)) {
			return false;
		}
		return Intrinsics.areEqual(this.activity, ((RegisterAbsenceArgs) obj).activity);
	}

	@Override
	public final int hashCode() {
		return this.activity.hashCode();
	}

	@Override
	public final String toString() {
		return "RegisterAbsenceFragmentArgs(activity=" + this.activity + ")";
	}
}
