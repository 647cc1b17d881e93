/*
 * Event carrying the user whose onboarding finished, with equality and hash taken from that user
 * alone.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.User;

public final class OnboardingComplete extends UserEvent {
    public final User user;

    public OnboardingComplete(User user) {
        // A null user throws here, and the field is final, so hashCode always has a user to hash.
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingComplete)) {
            return false;
        }
        // The class is final, so another event type carrying the same user is never equal to this.
        return Intrinsics.areEqual(this.user, ((OnboardingComplete) obj).user);
    }

    public int hashCode() {
        return this.user.hashCode();
    }

    public String toString() {
        return "OnboardingComplete(user=" + this.user + ')';
    }
}
