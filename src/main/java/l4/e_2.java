package l4;

/**
 * R8-merged class of small library objects; kind picks the meaning. Kind 26: Play Billing's
 * default BillingFlowParams.SubscriptionUpdateParams (no old purchase to replace), which
 * BillingFlowParams.Builder.build() sets when none is given.
 */
public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
