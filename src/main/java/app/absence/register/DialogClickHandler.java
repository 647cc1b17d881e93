/*
 * Dialog button listener shared by two dialogs, with caseId choosing the behaviour. Case 0 reads a
 * whole number from an EditText, clamps it to 0..100, passes it to the absence entry fragment's
 * selectPercentage and dismisses the dialog. Any other caseId treats value as a Day and the
 * clicked index as a note position, and opens that note's activity in the schedule fragment.
 */
package app.absence.register;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.solletor.elnolix.lectiokit.model.Activity;
import com.solletor.elnolix.lectiokit.model.Day;
import com.solletor.elnolix.lectiokit.model.ScheduleNote;
import com.solletor.elnolix.ui.absence.teacher.register_absence.AbsenceEntryDialogFragment;
import com.solletor.elnolix.ui.schedule.ScheduleFragment;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
	public final int caseId;
	public final Object value;
	public final Fragment fragment;

	/**
	 * value and fragment must match caseId, or the casts in onClick fail: an EditText with an
	 * AbsenceEntryDialogFragment for 0, and a Day with a ScheduleFragment for any other value.
	 */
	public DialogClickHandler(Object value, Fragment fragment, int caseId) {
		this.caseId = caseId;
		this.value = value;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		switch (this.caseId) {
			case 0:
				EditText editText = (EditText) this.value;
				Intrinsics.checkNotNullParameter(editText, "$input");
				AbsenceEntryDialogFragment absenceEntryDialogFragment = (AbsenceEntryDialogFragment) this.fragment;
				Intrinsics.checkNotNullParameter(absenceEntryDialogFragment, "this$0");
				// parseInt throws NumberFormatException for empty or non-numeric text; such input
				// is ignored.
				int coerceIn;
				try {
					coerceIn = Integer.parseInt(editText.getText().toString());
				} catch (NumberFormatException e) {
					return;
				}
				// Clamp the entered value to 0..100
				kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(0, 100);
				if (range.isEmpty()) {
					throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
				}
				// Worked values: "150" becomes 100, "-5" becomes 0, and "42" stays 42.
				if (coerceIn < 0) {
					coerceIn = 0;
				} else {
					int last = range.getLast();
					if (coerceIn > last) {
						coerceIn = last;
					}
				}
				absenceEntryDialogFragment.selectPercentage(coerceIn);
				// The dialog closes only after a number was accepted; on a parse failure the early
				// return leaves it open for another try.
				dialogInterface.dismiss();
				return;
			default:
				Day day = (Day) this.value;
				Intrinsics.checkNotNullParameter(day, "$day");
				ScheduleFragment scheduleFragment = (ScheduleFragment) this.fragment;
				Intrinsics.checkNotNullParameter(scheduleFragment, "this$0");
				// The button index picks an entry from day.notes; a null note, or a note with no
				// activity, ends the click with no action.
				ScheduleNote scheduleNote = (ScheduleNote) I5.j_2.R(i, day.notes);
				if (scheduleNote != null) {
					Activity activity = scheduleNote.activity;
					if (activity != null) {
						scheduleFragment.presentActivity(activity);
						return;
					}
					return;
				}
				return;
		}
	}
}
