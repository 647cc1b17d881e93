package app.session;

/**
 * Indexes 0 and 3 return the owner's ViewModelStore, 1 and 4 its creation extras, and 2 the source
 * itself.
 */
public final class CreationExtrasSupplier extends V5.k_2 implements U5.a_2 {

    public final int index;
    public final Object source;

    public CreationExtrasSupplier(int index, Object source) {
        super(0);
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // source is resolved through getValue() on every call, not cached here.
                return ((androidx.lifecycle.q0_2) ((H5.f_2) this.source).getValue()).getViewModelStore();
            case 1:
                androidx.lifecycle.q0_2 owner = (androidx.lifecycle.q0_2) ((H5.f_2) this.source).getValue();
                androidx.lifecycle.p_2 factoryOwner = owner instanceof androidx.lifecycle.p_2 ? (androidx.lifecycle.p_2) owner : null;
                // An owner without default creation extras falls back to p0.a_2.b.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : p0.a_2.b;
            case 2:
                return this.source;
            case 3:
                return ((androidx.lifecycle.q0_2) ((H5.f_2) this.source).getValue()).getViewModelStore();
            default:
                androidx.lifecycle.q0_2 owner2 = (androidx.lifecycle.q0_2) ((H5.f_2) this.source).getValue();
                androidx.lifecycle.p_2 factoryOwner2 = owner2 instanceof androidx.lifecycle.p_2 ? (androidx.lifecycle.p_2) owner2 : null;
                return factoryOwner2 != null ? factoryOwner2.getDefaultViewModelCreationExtras() : p0.a_2.b;
        }
    }
}
