/*
 * Event carrying the user who logged in, with equality and hash taken from that user alone.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.User;

public final class LogIn extends UserEvent {
    public final User user;

    public LogIn(User user) {
        this.user = user;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogIn)) {
            return false;
        }
        // A SignOut or OnboardingComplete for the same user is never equal to this, since the type
        // is checked first.
        return Intrinsics.areEqual(this.user, ((LogIn) obj).user);
    }

    public int hashCode() {
        return this.user.hashCode();
    }

    public String toString() {
        return "LogIn(user=" + this.user + ')';
    }
}
