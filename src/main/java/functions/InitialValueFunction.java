package functions;

/**
 * Stands for kotlin.jvm.functions.Function0 (kotlin-stdlib) under another name.
 */
public interface InitialValueFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
