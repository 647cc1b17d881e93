/*
 * Click handler for the appointment screen. Each instance is bound to one ValdaRoFragment and one
 * caseId, and a click hands either the fragment's startTime or its endTime to showDatePicker, so
 * one class serves both time fields.
 */
package app.valdaro;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.solletor.elnolix.ui.private_appointment.ValdaRoFragment;

// Opens the date picker for the start time (case 0) or the end time
public final class AppointmentClickListener implements View.OnClickListener {
    public final int caseId;
    public final ValdaRoFragment fragment;

    public AppointmentClickListener(ValdaRoFragment valdaRoFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = valdaRoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 picks the start time. Every other caseId, negative ones included, falls to the
        // end-time branch.
        switch (this.caseId) {
            case 0:
                ValdaRoFragmentCompanion modelProvider = ValdaRoFragment.Companion;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.showDatePicker(this.fragment.startTime);
                break;
            default:
                ValdaRoFragmentCompanion modelProvider2 = ValdaRoFragment.Companion;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.showDatePicker(this.fragment.endTime);
                break;
        }
    }
}
