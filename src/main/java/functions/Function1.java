package functions;

/**
 * Stands for kotlin.jvm.functions.Function1 (kotlin-stdlib) under another name.
 */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1,R> {
}
