package H5;

/**
 * Stands for kotlin-stdlib's LazyKt and ResultKt (R8-merged under one name): c is
 * lazy(mode, initializer), d is ResultKt.throwOnFailure.
 */
public final class a_2 {

    private a_2() {
    }

    /** LazyKt.lazy(mode, initializer) */
    public static kotlin.Lazy c(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    /** ResultKt.throwOnFailure(result): throws the exception a failed Result carries. */
    public static void d(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
