package collections;

/**
 * Stands for kotlin.collections.AbstractList (kotlin-stdlib: a read-only list built on getSize and
 * get) under another name.
 */
public abstract class ReadOnlyList<E> extends kotlin.collections.AbstractList<E> {
}
