/*
 * Carries the arguments for the edit-activity navigation action. The chosen Activity and its
 * participant contacts are stored at construction and packed into a Bundle by getArguments when
 * the action runs. equals, hashCode and toString are all built from the same two fields.
 */
package app.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.solletor.elnolix.R;
import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.Contact;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Arrays;

public final class ActionEditActivity implements NavDirections {
    public final Activity activity;

    public final Contact[] participants;

    public ActionEditActivity(Activity activity, Contact[] participants) {
        this.activity = activity;
        this.participants = participants;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionEditActivity)) {
            return false;
        }
        ActionEditActivity actionEditActivity = (ActionEditActivity) obj;
        actionEditActivity.getClass();
        // Participants compare element by element, so two different arrays holding equal contacts
        // in the same order still match. activity must be non-null here and in hashCode.
        return this.activity.equals(actionEditActivity.activity) && Arrays.equals(this.participants, actionEditActivity.participants);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_edit_activity;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The baseDate key is always written with a null value. java.time.LocalDate is
        // Serializable and not Parcelable, so the putSerializable branch is the one taken.
        if (Parcelable.class.isAssignableFrom(LocalDate.class)) {
            bundle.putParcelable("baseDate", null);
        } else {
            if (!Serializable.class.isAssignableFrom(LocalDate.class)) {
                throw new UnsupportedOperationException(LocalDate.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("baseDate", (Serializable) null);
        }
        // Activity goes in as a Parcelable when its class implements that interface, otherwise as
        // a Serializable. A class with neither makes this call throw.
        if (Parcelable.class.isAssignableFrom(Activity.class)) {
            Activity activity = this.activity;
            bundle.putParcelable("activity", activity);
        } else {
            if (!Serializable.class.isAssignableFrom(Activity.class)) {
                throw new UnsupportedOperationException(Activity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            Activity activity2 = this.activity;
            bundle.putSerializable("activity", (Serializable) (Object) activity2);
        }
        bundle.putParcelableArray("participants", (Parcelable[]) this.participants);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: for an activity hash of 5 and a participants array hash of 7, the result
        // is 5 * 31 + 7 = 162.
        return this.activity.hashCode() * 31 + Arrays.hashCode(this.participants);
    }

    @Override
    public final String toString() {
        return androidx.datastore.preferences.protobuf.q.p(new StringBuilder("ActionEditActivity(baseDate=null, activity=").append(this.activity).append(", participants="), Arrays.toString(this.participants), ')');
    }
}
