package app.session2;

import com.solletor.elnolix.lectiokit.ElnolixSignIn;

import N5.c_2;

/**
 * Continuation that, when resumed, stores the result and calls companion.signIn again with itself
 * as the continuation.
 */
public final class ClientCallContinuation extends c_2 {
    public final ElnolixSignIn companion;
    public Object result;
    public int label;

    public ClientCallContinuation(ElnolixSignIn elnolixClientCompanion, c_2 completion) {
        super(completion);
        companion = elnolixClientCompanion;
    }

    @Override
    public final Object i(Object object) {
        result = object;
        // Sets only the sign bit of label and keeps the lower 31 bits, so label 1 becomes
        // -2147483647.
        label |= Integer.MIN_VALUE;
        return companion.signIn(null, null, this);
    }
}
