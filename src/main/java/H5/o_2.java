package H5;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands for kotlin.jvm.internal.ArrayIterator (kotlin-stdlib, kotlin.jvm.internal.ArrayIteratorKt.iterator)
 * under its R8 name: a read-only iterator over an array.
 */
public final class o_2 implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

    private final Iterator delegate;

    public o_2(Object[] array) {
        this.delegate = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        if (!delegate.hasNext()) {
            throw new NoSuchElementException();
        }
        return delegate.next();
    }
}
