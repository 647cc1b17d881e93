// Stands for kotlinx.coroutines BuildersKt.launch$default (launch with Kotlin default-argument mask:
// bit 1 = default context, bit 2 = default start); hands on to g6.w_2.r.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Builders {

    private Builders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return g6.w_2.r(scope, context, start, block, mask);
    }
}
