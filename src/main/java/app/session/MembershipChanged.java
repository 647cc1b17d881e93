/*
 * Event recording a change from one Membership to another. Both values are required, and equality,
 * hash and toString cover both.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import com.solletor.elnolix.Membership;

public final class MembershipChanged extends UserEvent {
    public final Membership oldMembership;
    public final Membership newMembership;

    public MembershipChanged(Membership membership, Membership membership2) {
        Intrinsics.checkNotNullParameter(membership, "oldMembership");
        // Both arguments are null-checked, so every instance holds two non-null memberships.
        Intrinsics.checkNotNullParameter(membership2, "newMembership");
        this.oldMembership = membership;
        this.newMembership = membership2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipChanged)) {
            return false;
        }
        MembershipChanged membershipChanged = (MembershipChanged) obj;
        // Old is compared before new, and either mismatch gives false.
        if (!Intrinsics.areEqual(this.oldMembership, membershipChanged.oldMembership)) {
            return false;
        }
        return Intrinsics.areEqual(this.newMembership, membershipChanged.newMembership);
    }

    public int hashCode() {
        // Old hash times 31 plus new hash: old 3 and new 4 give 97, while old 4 and new 3 give
        // 127, so direction matters.
        return this.newMembership.hashCode() + (this.oldMembership.hashCode() * 31);
    }

    public String toString() {
        return "MembershipChanged(oldMembership=" + this.oldMembership + ", newMembership=" + this.newMembership + ')';
    }
}
