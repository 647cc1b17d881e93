/*
 * Saved-state view-model factory that builds every requested model by passing the SavedStateHandle
 * to creator; key and modelClass do not choose what gets built.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {

    public final kotlin.jvm.functions.Function1 creator;

    public ViewModelFactory(androidx.savedstate.SavedStateRegistryOwner savedStateRegistryOwner, kotlin.jvm.functions.Function1 creator) {
        super(savedStateRegistryOwner, null);
        this.creator = creator;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(String key, Class modelClass, androidx.lifecycle.SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // A result that is null or not a ViewModel throws IllegalArgumentException instead of
        // being returned.
        Object obj = this.creator.invoke(handle);
        androidx.lifecycle.ViewModel viewModel = null;
        if (obj instanceof androidx.lifecycle.ViewModel) {
            viewModel = (androidx.lifecycle.ViewModel) obj;
        }
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("Unknown viewmodel class!");
    }
}
