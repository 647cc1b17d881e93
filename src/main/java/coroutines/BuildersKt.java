package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/**
 * Stands for kotlinx.coroutines' scope builders: createScope = CoroutineScope(context),
 * launch = launch(scope, context, start, block) with Kotlin's default-argument mask (g6.w_2.r).
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start, Function2 block, int mask) {
        return g6.w_2.r(scope, context, start, block, mask);
    }
}
