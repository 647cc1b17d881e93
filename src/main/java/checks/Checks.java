package checks;

/**
 * Stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib) under another name: all its members come
 * from reflect.support.Intrinsics.
 */
public final class Checks extends reflect.support.Intrinsics {
}
