/*
 * Supplies, by index, what a fragment's view-model lookup needs from its host activity: 0 gives
 * the activity's ViewModelStore, 1 gives its default creation extras, and any other index gives
 * the fragment itself.
 */
package app.session;

public final class ActivityViewModelStoreSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int index;
    public final androidx.fragment.app.Fragment fragment;

    public ActivityViewModelStoreSupplier(androidx.fragment.app.Fragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when this runs.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment;
        }
    }
}
