// Stands for androidx.lifecycle's Kotlin extensions: f = LifecycleOwner.lifecycleScope
// (LifecycleOwnerKt.getLifecycleScope), h = ViewModel.viewModelScope (ViewModelKt.getViewModelScope),
// k = Transformations.map (into an O_2 mediator, as the library builds it), g = the owner's
// SavedStateHandlesVM (SavedStateHandleSupport.getSavedStateHandlesVM).
package androidx.lifecycle;

public final class e0_2 {

    private e0_2() {
    }

    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static kotlinx.coroutines.CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static ViewModel g(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }

    public static O_2 k(LiveData source, kotlin.jvm.functions.Function1 transform) {
        O_2 result = new O_2();
        result.l(source, value -> result.j(transform.invoke(value)));
        return result;
    }

    public static LiveData j(kotlin.jvm.functions.Function2 block) {
        return CoroutineLiveDataKt.liveData(block);
    }
}
