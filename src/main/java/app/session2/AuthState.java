/*
 * Base for states that each report the User they belong to.
 */
package app.session2;

import com.solletor.elnolix.User;

public abstract class AuthState {
    public abstract User getUser();
}
