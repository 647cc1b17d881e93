/*
 * Holds a single user as an onboarding state with value semantics: instances are equal when their
 * users are equal, and the hash and text form come from that user.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.User;

import G6.d_2;

public final class OnboardingState extends d_2 {
    public final User user;


    public OnboardingState(User user) {
        this.user = user;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingState)) {
            return false;
        }
        OnboardingState onboardingstate = (OnboardingState) obj;
        if (!Intrinsics.areEqual(this.user, onboardingstate.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on the user directly, so a null user throws here even though equals
        // accepts two null users.
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "Onboarding(user=" + this.user + ")";
    }
}
