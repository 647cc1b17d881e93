package H5;

/**
 * Stands for kotlin.SynchronizedLazyImpl (kotlin-stdlib, what lazy(initializer) builds) under its
 * R8 name: every member hands on to the library's lazy.
 */
public final class l_2 implements kotlin.Lazy {

    private final kotlin.Lazy delegate;

    public l_2(kotlin.jvm.functions.Function0 initializer) {
        this.delegate = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
