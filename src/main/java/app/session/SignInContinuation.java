/*
 * Holds the suspended state of SessionManager.signIn between resumptions, keeping its locals in
 * fields.
 */
package app.session;

import com.solletor.elnolix.SessionManager;
import com.solletor.elnolix.backend.School;
import com.solletor.elnolix.lectiokit.ElnolixClient;

public final class SignInContinuation extends N5.c_2 {

    public SessionManager client;
    public final SessionManager elnolixClient;
    public String password;
    public Object result;
    public ElnolixClient.SignInResult signInResult;
    public School school;
    public int state;
    public String username;

    public SignInContinuation(SessionManager sessionManager, N5.c_2 completion) {
        super(completion);
        this.elnolixClient = sessionManager;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        // The top bit of state is set before re-entering signIn, with null arguments and this
        // object as the continuation, after the resumed value has been stored in result.
        this.state |= Integer.MIN_VALUE;
        return this.elnolixClient.signIn(null, null, this);
    }
}
