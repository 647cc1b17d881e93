/*
 * Typed navigation arguments for the login screen, holding the selected School. fromBundle
 * rebuilds them from a Bundle and rejects a missing key, a null value or a School type the Bundle
 * cannot carry. LoginButtonListener reads the school from them to find its SSO option.
 */
package ui.login.nav;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.solletor.elnolix.backend.School;

import java.io.Serializable;

public final class LoginFragmentArgs implements NavArgs {
    public static final LoginFragmentArgsCompanion Companion = new LoginFragmentArgsCompanion();
    public final School school;

    public LoginFragmentArgs(School school) {
        this.school = school;
    }

    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class's loader lets the Bundle load the School class when the value is
        // read.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("school")) {
            throw new IllegalArgumentException("Required argument \"school\" is missing and does not have an android:defaultValue");
        }
        Class<School> cls = School.class;
        // School must be Parcelable or Serializable to come out of bundle.get; otherwise an
        // UnsupportedOperationException is thrown.
        if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
            School school = (School) bundle.get("school");
            if (school != null) {
                return new LoginFragmentArgs(school);
            }
            throw new IllegalArgumentException("Argument \"school\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(School.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginFragmentArgs)) {
            return false;
        }
        LoginFragmentArgs loginFragmentArgs = (LoginFragmentArgs) obj;
        return Intrinsics.areEqual(this.school, loginFragmentArgs.school);
    }

    public final int hashCode() {
        // Requires a non-null school, which fromBundle ensures but the constructor does not check.
        return this.school.hashCode();
    }

    public final String toString() {
        return "LoginFragmentArgs(school=" + this.school + ")";
    }
}
