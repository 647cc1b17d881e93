/*
 * Function that receives a SavedStateHandle and builds a state object for the absence registration
 * fragment. Case 0 creates an AbsenceDetailsViewModel for the activity named in the fragment's
 * navigation arguments. Any other caseId creates an AbsenceUiState. Both take the client from the
 * fragment's app state, and the handle is only null-checked, never read.
 */
package app.absence.register;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.SavedStateHandle;

import com.solletor.elnolix.ui.absence.teacher.register_absence.RegisterAbsenceFragment;

import app.navigation.AbsenceUiState;

public final class StateMapper implements kotlin.jvm.functions.Function1 {
	public final int caseId;
	public final RegisterAbsenceFragment fragment;

	public StateMapper(RegisterAbsenceFragment registerAbsenceFragment, int caseId) {
		this.caseId = caseId;
		this.fragment = registerAbsenceFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.caseId;
		SavedStateHandle extras = (SavedStateHandle) obj;
		switch (i) {
			case 0:
				RegisterAbsenceFragment registerAbsenceFragment = this.fragment;
				Intrinsics.checkNotNullParameter(registerAbsenceFragment, "this$0");
				Intrinsics.checkNotNullParameter(extras, "it");
				// The activity is taken from the fragment's navigation arguments at call time, so
				// those arguments must be available whenever this mapper runs.
				return new AbsenceDetailsViewModel(((RegisterAbsenceArgs) registerAbsenceFragment.navArgs.getValue()).activity, registerAbsenceFragment.getAppState().elnolixClient);
			default:
				RegisterAbsenceFragment registerAbsenceFragment2 = this.fragment;
				Intrinsics.checkNotNullParameter(registerAbsenceFragment2, "this$0");
				Intrinsics.checkNotNullParameter(extras, "it");
				return new AbsenceUiState(registerAbsenceFragment2.getAppState().elnolixClient);
		}
	}
}
