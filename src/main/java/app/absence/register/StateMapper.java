package app.absence.register;

import androidx.lifecycle.SavedStateHandle;

import com.solletor.elnolix.ui.absence.teacher.register_absence.RegisterAbsenceFragment;

import app.navigation.AbsenceUiState;

/**
 * Factory for the register-absence screen's models. caseId 0 builds an AbsenceDetailsViewModel;
 * any other value builds an AbsenceUiState.
 */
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
				V5.j_2.f("this$0", registerAbsenceFragment);
				V5.j_2.f("it", extras);
				// The activity comes from the fragment's navigation arguments, so these must be
				// readable when the model is created.
				return new AbsenceDetailsViewModel(((RegisterAbsenceArgs) registerAbsenceFragment.navArgs.getValue()).activity, registerAbsenceFragment.getAppState().elnolixClient);
			default:
				RegisterAbsenceFragment registerAbsenceFragment2 = this.fragment;
				V5.j_2.f("this$0", registerAbsenceFragment2);
				V5.j_2.f("it", extras);
				return new AbsenceUiState(registerAbsenceFragment2.getAppState().elnolixClient);
		}
	}
}
