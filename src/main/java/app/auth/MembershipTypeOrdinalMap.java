package app.auth;

import app.session.MembershipType;

/**
 * The switch map javac generates for a switch over MembershipType (ordinal -> case index, in the
 * order the cases are written: LITE 1, PAID 2, TRIAL 3, SCHOOL_PARTNER 4).
 */
public final class MembershipTypeOrdinalMap {
    public static final int[] $SwitchMap$common$MembershipType = new int[MembershipType.values().length];

    static {
        $SwitchMap$common$MembershipType[MembershipType.LITE.ordinal()] = 1;
        $SwitchMap$common$MembershipType[MembershipType.PAID.ordinal()] = 2;
        $SwitchMap$common$MembershipType[MembershipType.TRIAL.ordinal()] = 3;
        $SwitchMap$common$MembershipType[MembershipType.SCHOOL_PARTNER.ordinal()] = 4;
    }

    private MembershipTypeOrdinalMap() {
    }
}
