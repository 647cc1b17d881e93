/*
 * Writes the radio group's checked button back into the view model's status, the reverse of
 * CreateActivityObserver's kind 0.
 */
package app.activity.create;

import kotlin.jvm.internal.Intrinsics;
import android.widget.RadioGroup;

import com.solletor.elnolix.R;
import com.solletor.elnolix.ui.activity.create.CreateActivityFragment;

import elnolix.model.ActivityStatus;

public final class StatusRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final CreateActivityFragment fragment;

    public StatusRadioListener(CreateActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        CreateActivityFragmentCompanion companion = CreateActivityFragment.Companion;
        CreateActivityFragment createActivityFragment = fragment;
        Intrinsics.checkNotNullParameter(createActivityFragment, "this$0");
        // Any id other than the three status buttons, such as -1 when the group is cleared, stores
        // null.
        createActivityFragment.getViewModel().status.setValue(switch (checkedId) {
            case R.id.statusCancelled -> ActivityStatus.CANCELLED;
            case R.id.statusChanged -> ActivityStatus.CHANGED;
            case R.id.statusNormal -> ActivityStatus.NORMAL;
            default -> null;
        });
    }
}
