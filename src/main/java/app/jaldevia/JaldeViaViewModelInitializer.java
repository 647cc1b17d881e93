/*
 * Builds the view model that RegisterJaldeViaFragment asks for. Kind 0 creates a
 * RegisterJaldeViaViewModel for the Activity held in the fragment's navigation arguments; any
 * other kind creates an AbsenceUiState. Both get the client from the fragment's component.
 */
package app.jaldevia;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.SavedStateHandle;

import com.solletor.elnolix.ui.absence.teacher.register_day_absence.RegisterJaldeViaFragment;

import app.navigation.AbsenceUiState;

import kotlin.jvm.functions.Function1;


/**
 * Factory for the two view models used by RegisterJaldeViaFragment, selected by kind. The
 * SavedStateHandle argument is only null-checked.
 */
public final class JaldeViaViewModelInitializer implements Function1 {

    public final int kind;
    public final RegisterJaldeViaFragment fragment;

    public JaldeViaViewModelInitializer(RegisterJaldeViaFragment registerJaldeViaFragment, int i) {
        this.kind = i;
        this.fragment = registerJaldeViaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        RegisterJaldeViaFragment this$0 = this.fragment;
        // The view model factory (app.session.ViewModelFactory) hands the creator a SavedStateHandle.
        SavedStateHandle it = (SavedStateHandle) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The view model keeps the Activity object from the arguments, and its load later
                // sends that activity's id.
                return new RegisterJaldeViaViewModel(((RegisterJaldeViaFragmentArgs) this$0.navArgs.getValue()).activity, this$0.getComponent().elnolixClient);
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Every kind other than 0 lands here, so an unexpected kind still yields an
                // AbsenceUiState.
                return new AbsenceUiState(this$0.getComponent().elnolixClient);
        }
    }
}
