/*
 * An AuthState that pairs a user with their Affiliations. The constructor rejects a null for
 * either one through checkNotNullParameter. equals, hashCode and toString all work over exactly
 * these two fields, so two instances that hold an equal user and equal affiliations compare equal.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.User;
import com.solletor.elnolix.lectiokit.model.Affiliations;

public final class AffiliationsAvailable extends AuthState {
    public final Affiliations affiliations;
    public final User user;

    public AffiliationsAvailable(User user, Affiliations affiliations) {
        super();
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(affiliations, "affiliations");
        this.user = user;
        this.affiliations = affiliations;
    }

    @Override
    public User getUser() {
        return this.user;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AffiliationsAvailable)) {
            return false;
        }
        AffiliationsAvailable affiliationsAvailable = (AffiliationsAvailable) obj;
        if (!Intrinsics.areEqual(this.user, affiliationsAvailable.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.affiliations, affiliationsAvailable.affiliations)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is 31 times the user hash plus the affiliations hash. For example, hashes 2 and
        // 5 give 67. Int overflow wraps without error.
        return this.affiliations.hashCode() + (this.user.hashCode() * 31);
    }

    public String toString() {
        return "AffiliationsAvailable(user=" + this.user + ", affiliations=" + this.affiliations + ')';
    }
}
