package app.session;

public final class ViewModelFactory extends androidx.lifecycle.a_2 {

    public final U5.l_2 creator;

    public ViewModelFactory(D0.h_2 savedStateRegistryOwner, U5.l_2 creator) {
        super(savedStateRegistryOwner);
        this.creator = creator;
    }

    @Override
    public final androidx.lifecycle.k0_2 create(String key, Class modelClass, androidx.lifecycle.b0_2 handle) {
        V5.j_2.f("modelClass", modelClass);
        // Only handle reaches the creator. key and modelClass do not choose the type.
        Object obj = this.creator.invoke(handle);
        androidx.lifecycle.k0_2 viewModel = null;
        if (obj instanceof androidx.lifecycle.k0_2) {
            viewModel = (androidx.lifecycle.k0_2) obj;
        }
        if (viewModel != null) {
            return viewModel;
        }
        // A null result, or one that is not a view model, throws.
        throw new IllegalArgumentException("Unknown viewmodel class!");
    }
}
