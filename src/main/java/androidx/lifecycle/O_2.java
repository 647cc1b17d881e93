// Stands for androidx.lifecycle.MediatorLiveData (l = addSource): the sources are plugged into a real
// MediatorLiveData, which is kept observed while this LiveData is active.
package androidx.lifecycle;

public class O_2<T> extends P_2<T> {

    private final MediatorLiveData<Object> sources = new MediatorLiveData<>();
    private final Observer<Object> keepActive = value -> { };

    public O_2() {
        super();
    }

    public final <S> void l(LiveData<S> source, Observer<? super S> onChanged) {
        sources.addSource(source, onChanged);
    }

    @Override
    protected void onActive() {
        super.onActive();
        sources.observeForever(keepActive);
    }

    @Override
    protected void onInactive() {
        sources.removeObserver(keepActive);
        super.onInactive();
    }
}
