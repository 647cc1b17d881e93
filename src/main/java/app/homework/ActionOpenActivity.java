/*
 * A navigation action that opens an activity's screen, carrying the activity as a parcelable
 * argument. Equality and hashing go by the activity alone.
 */
package app.homework;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solletor.elnolix.R;
import com.solletor.elnolix.lectiokit.model.Activity;

/** From the homework list to the activity's screen (ActivityFragment), argument "activity". */
public final class ActionOpenActivity implements NavDirections {
    public final Activity activity;

    public ActionOpenActivity(Activity activity) {
        // A null activity fails here, so getArguments and hashCode can rely on a non-null value.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public final int getActionId() {
        return R.id.action_homework_to_activity;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("activity", this.activity);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        // Two actions for equal activities compare equal, whichever instances they are.
        return this == other || (other instanceof ActionOpenActivity && this.activity.equals(((ActionOpenActivity) other).activity));
    }

    @Override
    public final int hashCode() {
        return this.activity.hashCode();
    }
}
