package N5;

/**
 * Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib) under its R8 name: i is
 * invokeSuspend.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    /** invokeSuspend(result) */
    public abstract Object i(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return i(result);
    }
}
