package app.session;

public final class ViewModelStoreSupplier implements U5.a_2 {
    public final androidx.fragment.app.I_2 owner;

    public ViewModelStoreSupplier(androidx.fragment.app.I_2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Returns the host activity's store, not the fragment's. requireActivity throws when the
        // fragment is detached.
        return this.owner.requireActivity().getViewModelStore();
    }
}
