/*
 * Resolves view-model store pieces from an owner held in a Lazy, reading it only when invoked.
 * Indexes 0 and 3 give the owner's ViewModelStore, 1 and any index above 3 give its default
 * creation extras, and 2 returns source unchanged. Each pair of indexes runs identical code.
 */
package app.session;

public final class CreationExtrasSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int index;
    public final Object source;

    /**
     * For every index but 2, source must be a kotlin.Lazy of a ViewModelStoreOwner; index 2
     * accepts any object.
     */
    public CreationExtrasSupplier(int index, Object source) {
        super(0);
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // getValue resolves the owner at this point, so the Lazy must be able to produce
                // it by the time the store is requested.
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue()).getViewModelStore();
            case 1:
                androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                // An owner without default creation extras falls back to CreationExtras.Empty.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 2:
                return this.source;
            case 3:
                return ((androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue()).getViewModelStore();
            default:
                androidx.lifecycle.ViewModelStoreOwner owner2 = (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.Lazy) this.source).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner2 : null;
                return factoryOwner2 != null ? factoryOwner2.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }
}
