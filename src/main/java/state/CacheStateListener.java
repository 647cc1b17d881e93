/*
 * Supplies a ViewModelProvider.Factory only when invoked, so the lazy owner is resolved no earlier
 * than the first factory request. Any kind other than 4 fails there with an IllegalStateException
 * rather than at construction.
 */
package state;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A fragment view-model part (R8-merged Function0, with a kind). Kind 4: the factory producer of
 * viewModels() — the owner's default ViewModelProvider.Factory, else the fragment's.
 */
public final class CacheStateListener implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;
    public final Lazy owner;

    public CacheStateListener(Fragment fragment, int kind, Lazy owner) {
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 4: {
                // getValue may create the owner at this point. An owner that is not a
                // HasDefaultViewModelProviderFactory, null included, falls back to the fragment's
                // factory.
                Object owner = this.owner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
                }
                return this.fragment.getDefaultViewModelProviderFactory();
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
