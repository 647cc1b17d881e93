/*
 * Event carrying the user who signed out, with equality and hash taken from that user alone.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.User;

public final class SignOut extends UserEvent {
    public final User user;

    public SignOut(User user) {
        // A null user throws here, and the field is final, so hashCode always has a user to hash.
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignOut)) {
            return false;
        }
        // The class is final, so a LogIn or OnboardingComplete for the same user is never equal to
        // this.
        return Intrinsics.areEqual(this.user, ((SignOut) obj).user);
    }

    public int hashCode() {
        return this.user.hashCode();
    }

    public String toString() {
        return "SignOut(user=" + this.user + ')';
    }
}
