package y1;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Stands for Play Billing's testing client (the BillingClientImpl subclass the builder makes when
 * the app's metadata enables billing overrides testing, see P3.b_2.a()). The real builder picks
 * that variant itself, so this hands on exactly as y1.a_2 does.
 */
public final class t_2 extends a_2 {
    public t_2(d3.e_2 pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        super(pendingPurchases, context, listener);
    }

    public t_2(d3.e_2 pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }
}
