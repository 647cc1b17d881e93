package I3;

import java.io.Closeable;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged static helpers of several libraries: w is WorkManager's
 * OperationKt.launchOperation(tracer, label, executor, block); d is kotlin.io's
 * CloseableKt.closeFinally(closeable, cause); C is kotlinx.serialization's
 * SerializersKt.serializersForParameters(module, types, failOnMissing) (as an ArrayList, null when
 * one is missing); x is SerializersKt.parametrizedSerializerOrNull(kClass, serializers,
 * elementClassifierIfArray).
 */
public final class b_2 {
    private b_2() {
    }

    public static androidx.work.Operation w(W0.k_2 tracer, String label, Executor executor, Function0<Unit> block) {
        return androidx.work.OperationKt.launchOperation(tracer.tracer, label, executor, block);
    }

    public static void d(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.ArrayList C(kotlinx.serialization.modules.SerializersModule module, java.util.List types, boolean failOnMissing) {
        java.util.List serializers = kotlinx.serialization.SerializersKt.serializersForParameters(module, types, failOnMissing);
        return serializers != null ? new java.util.ArrayList(serializers) : null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.serialization.KSerializer x(kotlin.reflect.KClass kClass, java.util.List serializers, Function0 elementClassifierIfArray) {
        return kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull(kClass, serializers, elementClassifierIfArray);
    }
}
