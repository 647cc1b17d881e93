package functions;

/**
 * Stands for kotlin.jvm.functions.Function3 (kotlin-stdlib) under another name.
 */
public interface SuspendFunction2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1,P2,P3,R> {
}
