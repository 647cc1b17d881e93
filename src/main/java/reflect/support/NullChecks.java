package reflect.support;

/**
 * Stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib) under another name: all its members come
 * from reflect.support.Intrinsics.
 */
public final class NullChecks extends reflect.support.Intrinsics {
}
