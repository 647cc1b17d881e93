/*
 * Returns the host activity's ViewModelStore, so view models resolved through it are shared by
 * every fragment of that activity.
 */
package app.session;

public final class ViewModelStoreSupplier implements kotlin.jvm.functions.Function0 {
    public final androidx.fragment.app.Fragment owner;

    public ViewModelStoreSupplier(androidx.fragment.app.Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.requireActivity().getViewModelStore();
    }
}
