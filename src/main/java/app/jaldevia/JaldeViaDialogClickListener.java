/*
 * Click handler for a JaldeViaEntryDialogFragment that applies a fixed status to the fragment when
 * its view is tapped, 100 for action 0 and 0 for any other action.
 */
package app.jaldevia;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.solletor.elnolix.ui.absence.teacher.register_day_absence.JaldeViaEntryDialogFragment;


public final class JaldeViaDialogClickListener implements View.OnClickListener {

    public final int action;
    public final JaldeViaEntryDialogFragment fragment;

    public JaldeViaDialogClickListener(JaldeViaEntryDialogFragment jaldeViaEntryDialogFragment, int i) {
        this.action = i;
        this.fragment = jaldeViaEntryDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        JaldeViaEntryDialogFragment this$0 = this.fragment;
        // Only action 0 maps to 100; every other action value, including an unexpected one, falls
        // through to default and applies 0 instead of failing.
        switch (i) {
            case 0:
                JaldeViaEntryDialogFragmentCompanion companion = JaldeViaEntryDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.applyStatus(100);
                return;
            default:
                JaldeViaEntryDialogFragmentCompanion companion2 = JaldeViaEntryDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.applyStatus(0);
                return;
        }
    }
}
