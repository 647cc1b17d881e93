package V5;

/**
 * Stands for kotlin.jvm.internal.FunctionReferenceImpl (kotlin-stdlib) under its R8 name; q_2 is the
 * bound receiver (the library's CallableReference.receiver).
 */
public abstract class i extends kotlin.jvm.internal.FunctionReferenceImpl {

    public final Object q_2;

    public i(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.q_2 = receiver;
    }

    public i(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.q_2 = NO_RECEIVER;
    }
}
