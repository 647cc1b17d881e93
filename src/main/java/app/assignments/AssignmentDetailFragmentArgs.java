/*
 * Wraps the single required navigation argument for the assignment detail screen. fromBundle
 * rebuilds it from a Bundle by checking, in order, that the key exists, that the type can be
 * stored in a Bundle, and that the stored value is non-null. Equality, hash and text all delegate
 * to the wrapped assignment.
 */
package app.assignments;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.solletor.elnolix.lectiokit.model.Assignment;

import java.io.Serializable;


public final class AssignmentDetailFragmentArgs implements NavArgs {
    public static final CompanionMarker Companion = new CompanionMarker();
    public final Assignment assignment;

    public AssignmentDetailFragmentArgs(Assignment assignment) {
        this.assignment = assignment;
    }

    public static final AssignmentDetailFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so that unparcelling can resolve the Assignment
        // class.
        bundle.setClassLoader(AssignmentDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("assignment")) {
            throw new IllegalArgumentException("Required argument \"assignment\" is missing and does not have an android:defaultValue");
        }
        // A Bundle can only hold Parcelable or Serializable values, so any other type is rejected
        // before the cast below.
        if (!Parcelable.class.isAssignableFrom(Assignment.class) && !Serializable.class.isAssignableFrom(Assignment.class)) {
            throw new UnsupportedOperationException(Assignment.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Assignment assignment = (Assignment) bundle.get("assignment");
        // A key that is present but holds null still fails, because the argument is declared
        // non-null and the null case falls through to the throw.
        if (assignment != null) {
            return new AssignmentDetailFragmentArgs(assignment);
        }
        throw new IllegalArgumentException("Argument \"assignment\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignmentDetailFragmentArgs) || !Intrinsics.areEqual(this.assignment, ((AssignmentDetailFragmentArgs) obj).assignment)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Delegates to the assignment, so two args objects that are equal by equals also share a
        // hash.
        return this.assignment.hashCode();
    }

    public final String toString() {
        return "AssignmentDetailFragmentArgs(assignment=" + this.assignment + ")";
    }
}
