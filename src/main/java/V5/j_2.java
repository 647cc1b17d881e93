package V5;

/**
 * Stands for kotlin.jvm.internal.Intrinsics (kotlin-stdlib), under its R8 name. Every member hands on
 * to the real Intrinsics; e and f take the name first and the value second (swapped against the
 * library's checkNotNullExpressionValue / checkNotNullParameter).
 */
public class j_2 {

    /** Intrinsics.areEqual */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull */
    public static void c(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    /** Intrinsics.checkNotNullExpressionValue(value, expression) */
    public static void e(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter(value, paramName) */
    public static void f(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Intrinsics.sanitizeStackTrace(throwable, classNameToDrop) (package-private in the library, so
     * written out here the same way): drops the stack frames up to the last one of that class.
     */
    public static <T extends Throwable> T k(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;
        int lastIntrinsic = -1;
        for (int i = 0; i < size; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size));
        return throwable;
    }

    /** Intrinsics.throwUninitializedPropertyAccessException */
    public static void m(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
