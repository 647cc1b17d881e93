package P3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stands for Play Billing's BillingClient.Builder as the app inlines it: c is the
 * purchases-updated listener, b the pending purchases setting (d3.e_2), and a() the builder's check
 * whether the app's metadata enables billing overrides testing (which client variant to make:
 * y1.t_2 or y1.a_2; both hand on to BillingClient.newBuilder, which makes the same check).
 */
public final class b_2 {
    private final Context context;
    public Object b;
    public Object c;

    public b_2(Context context) {
        this.context = context;
    }

    public final boolean a() {
        try {
            Bundle metaData = this.context.getPackageManager()
                    .getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null && metaData.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            return false;
        }
    }
}
