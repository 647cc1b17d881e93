package N5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda (a suspend lambda of arity 2, e.g. a
 * {@code suspend CoroutineScope.() -> T} block) under its R8 member names: b = invoke,
 * f = create (completion first), i = invokeSuspend.
 */
public abstract class i extends SuspendLambda implements Function2<Object, Object, Object> {
    public i(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object b(Object receiver, Object continuation);

    public abstract Continuation f(Continuation completion, Object receiver);

    public abstract Object i(Object result);

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return b(receiver, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return f(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return i(result);
    }
}
