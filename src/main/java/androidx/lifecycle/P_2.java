// Stands for androidx.lifecycle.MutableLiveData (j = setValue, d = getValue, e = observe).
package androidx.lifecycle;

public class P_2<T> extends MutableLiveData<T> {

    public P_2() {
        super();
    }

    public P_2(T value) {
        super(value);
    }

    /**
     * setValue must be called on the main thread; background threads need postValue.
     */
    public final void j(T value) {
        setValue(value);
    }

    public final T d() {
        return getValue();
    }

    /**
     * The observer is removed when the owner's lifecycle reaches DESTROYED.
     */
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
