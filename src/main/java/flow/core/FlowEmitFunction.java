/*
 * Function reference whose invoke casts its first argument to j6.i and calls e with the value and
 * the continuation. Wrong argument types fail with ClassCastException. EmitterHolder publishes the
 * shared instance.
 */
package flow.core;

public final class FlowEmitFunction extends V5.i implements kotlin.jvm.functions.Function3 {
    public static final FlowEmitFunction emitReference = new FlowEmitFunction(3, j6.i.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((j6.i) obj).e(obj2, (L5.d_2) obj3);
    }

    public FlowEmitFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
