package common;

import androidx.fragment.app.Fragment;

/**
 * The fragment's own view-model owner parts for a fragment-scoped view model (as
 * androidx.fragment.app's viewModels() gathers them): index 0 gives the fragment's ViewModelStore,
 * any other index its default creation extras.
 */
public final class FragmentOwnerLambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public final int index;

    public FragmentOwnerLambda(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (this.index == 0) {
            return this.fragment.getViewModelStore();
        }
        return this.fragment.getDefaultViewModelCreationExtras();
    }
}
