/*
 * A Function1 whose invoke does one of three jobs for a ValdaRoFragment, picked by caseId. It
 * either builds a ScheduleViewModel from a SavedStateHandle or shows a picked LocalDateTime in the
 * end-time or start-time field. The time cases read the fragment's binding and its static
 * dateTimeFormatter, so they must run only while that binding is set. The case order differs from
 * AppointmentClickListener: here 1 is the end field and every other non-zero value is the start
 * field.
 */
package app.valdaro;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;

import com.google.android.material.textfield.TextInputLayout;
import com.solletor.elnolix.ui.private_appointment.ValdaRoFragment;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function1;

import H5.x_2;

import app.session.ActivityUtils;


import android.widget.EditText;
import android.widget.TextView;

import app.schedule.ScheduleViewModel;

import databinding.PrivateAppointmentBinding;

// Callbacks of ValdaRoFragment, chosen by caseId
public final class AppointmentFieldUpdater implements Function1 {
    public final int caseId;
    public final ValdaRoFragment fragment;

    public AppointmentFieldUpdater(ValdaRoFragment valdaRoFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = valdaRoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // The argument is cast without a check, so a value of another type throws
                // ClassCastException. The handle is only null-checked and never read.
                SavedStateHandle owner = (SavedStateHandle) obj;
                ValdaRoFragmentCompanion modelProvider = ValdaRoFragment.Companion;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(owner, "it");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this case must run after attach. The model is built from
                // ActivityUtils.getLoggedIn of the host activity and a null second argument.
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                return new ScheduleViewModel(ActivityUtils.getLoggedIn(requireActivity), null);
            case 1:
                LocalDateTime localDateTime = (LocalDateTime) obj;
                ValdaRoFragmentCompanion modelProvider2 = ValdaRoFragment.Companion;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (localDateTime != null) {
                    PrivateAppointmentBinding binding = this.fragment.binding;
                    // Throws when binding is null, that is, when no view is bound.
                    Intrinsics.checkNotNull(binding);
                    // getEditText returns null for a layout with no child EditText, and in that
                    // case nothing is written.
                    EditText editText = ((TextInputLayout) binding.endTimeLayout).getEditText();
                    if (editText != null) {
                        editText.setText(ValdaRoFragment.dateTimeFormatter.format(localDateTime), TextView.BufferType.EDITABLE);
                    }
                } else {
                    // A null time clears the field, so the previous value is not left on screen.
                    PrivateAppointmentBinding binding2 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    EditText editText2 = ((TextInputLayout) binding2.endTimeLayout).getEditText();
                    if (editText2 != null) {
                        editText2.setText(null);
                    }
                }
                return x_2.a;
            default:
                LocalDateTime localDateTime2 = (LocalDateTime) obj;
                ValdaRoFragmentCompanion modelProvider3 = ValdaRoFragment.Companion;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (localDateTime2 != null) {
                    PrivateAppointmentBinding binding3 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    // Same steps as case 1, applied to startTimeLayout.
                    EditText editText3 = ((TextInputLayout) binding3.startTimeLayout).getEditText();
                    if (editText3 != null) {
                        editText3.setText(ValdaRoFragment.dateTimeFormatter.format(localDateTime2), TextView.BufferType.EDITABLE);
                    }
                } else {
                    PrivateAppointmentBinding binding4 = this.fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    EditText editText4 = ((TextInputLayout) binding4.startTimeLayout).getEditText();
                    if (editText4 != null) {
                        editText4.setText(null);
                    }
                }
                return x_2.a;
        }
    }
}
