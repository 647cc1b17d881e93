/*
 * A LoginMethod that holds a username and a password, compared field by field.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;
import app.auth.LoginMethod;

public final class Credentials extends LoginMethod {
    public final String username;
    public final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) object;
        // The constructor checks neither field. areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.username, credentials.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, credentials.password)) {
            return false;
        }
        return true;
    }

    /**
     * The username counts 31 times in the hash: username hash 1 and password hash 2 give 33.
     */
    public int hashCode() {
        return this.password.hashCode() + (this.username.hashCode() * 31);
    }

    public String toString() {
        return "Credentials(username=" + this.username + ", password=" + this.password + ')';
    }
}
