/*
 * Wraps one Play Billing client built in the constructor and passes each overridden BillingClient
 * call to it, with the same arguments, and returns its result unchanged. The two constructors
 * differ only in whether a purchases-updated listener is registered. Both derive pending-purchase
 * settings from d3.e_2 through pendingPurchasesParams. Short-named entry points reach the same
 * client: a() matches endConnection, e() matches startConnection and getB() matches
 * getConnectionState. c() turns a C6.e_2 into BillingFlowParams before launching. As with the
 * library itself, the connection must be started and reported ready before flow launches and
 * queries succeed.
 */
package y1;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingChoiceInfoResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingProgramAvailabilityListener;
import com.android.billingclient.api.BillingProgramInformationDialogListener;
import com.android.billingclient.api.BillingProgramInformationDialogParams;
import com.android.billingclient.api.BillingProgramReportingDetailsListener;
import com.android.billingclient.api.BillingProgramReportingDetailsParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingChoiceInfoParams;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.LaunchExternalLinkParams;
import com.android.billingclient.api.LaunchExternalLinkResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for Play Billing's BillingClientImpl (com.android.billingclient.api.BillingClient as
 * BillingClient.Builder.build() makes it): a BillingClient that hands every call on to the real
 * client built from BillingClient.newBuilder(context). a is the client's lock, b its connection
 * state (getConnectionState), a() is endConnection, c(activity, params) launchBillingFlow and
 * e(listener) startConnection.
 */
public class a_2 extends BillingClient {
    public final Object a = new Object();
    /**
     * The only real client, final and set once per constructor, so every call on this wrapper
     * reaches the same connection and the same purchases listener, whether it comes through an
     * override or a short-named method.
     */
    private final BillingClient client;

    /** The client with the purchases-updated listener; pending one-time purchases as d3.e_2 says. */
    public a_2(d3.e_2 pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        // build() creates the client. The library calls the listener set here with the outcome of
        // each purchase flow launched through c() or launchBillingFlow.
        this.client = BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases(pendingPurchasesParams(pendingPurchases))
                .build();
    }

    /** The client without a listener (the real builder rejects that unless another mode is on). */
    public a_2(d3.e_2 pendingPurchases, Context context) {
        // There is no setListener call, so purchase results have no callback on this client; the
        // pending-purchase settings are built the same way as in the other constructor.
        this.client = BillingClient.newBuilder(context)
                .enablePendingPurchases(pendingPurchasesParams(pendingPurchases))
                .build();
    }

    /** Kind 27 of d3.e_2: pending purchases enabled for one-time products. */
    private static PendingPurchasesParams pendingPurchasesParams(d3.e_2 pendingPurchases) {
        PendingPurchasesParams.Builder builder = PendingPurchasesParams.newBuilder();
        // Only a non-null d3.e_2 whose kind is exactly 27 turns on pending one-time purchases.
        // Null or any other kind, say 26, leaves the builder untouched before build() runs.
        if (pendingPurchases != null && pendingPurchases.kind == 27) {
            builder.enableOneTimeProducts();
        }
        return builder.build();
    }

    /** endConnection. */
    public final void a() {
        // Same call as endConnection below; both end the connection of the one wrapped client, so
        // callers see the same state afterwards through getB() or getConnectionState.
        this.client.endConnection();
    }

    /** The connection state (BillingClient.ConnectionState: 0 disconnected, 1 connecting, 2 connected, 3 closed). */
    public final int getB() {
        return this.client.getConnectionState();
    }

    /**
     * launchBillingFlow with the flow parameters C6.e_2 holds: its product details parameters and
     * obfuscated account id (the real builder works out the rest again).
     */
    public final BillingResult c(Activity activity, C6.e_2 params) {
        // Collects the prebuilt library parameters in the order params.d holds them. Each element
        // must be a y1.c_2, or the cast throws ClassCastException before anything is launched.
        List<BillingFlowParams.ProductDetailsParams> productDetailsParams = new ArrayList<>();
        for (Object element : params.d) {
            // Only b is used: the ProductDetailsParams that the y1.c_2 constructor already built
            // from its product details and optional offer token.
            productDetailsParams.add(((c_2) element).b);
        }
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParams);
        if (params.b != null) {
            builder.setObfuscatedAccountId(params.b);
        }
        // The BillingResult is the real client's, returned unchanged. The purchase outcome itself
        // arrives later through the PurchasesUpdatedListener set in the first constructor.
        return this.client.launchBillingFlow(activity, builder.build());
    }

    /** startConnection. */
    public final void e(BillingClientStateListener listener) {
        // Same call as startConnection below. The listener gets the library's setup-finished and
        // service-disconnected callbacks, and after a disconnect the caller must call this again
        // to reconnect.
        this.client.startConnection(listener);
    }

    /**
     * From here on each override is a one-line pass-through, so threading and callback behaviour
     * are the library's own.
     */
    @Override
    public int getConnectionState() {
        return this.client.getConnectionState();
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        return this.client.isFeatureSupported(feature);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Takes finished BillingFlowParams, unlike c(), which assembles them from C6.e_2 first.
        return this.client.launchBillingFlow(activity, params);
    }

    @Override
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener listener) {
        return this.client.showAlternativeBillingOnlyInformationDialog(activity, listener);
    }

    @Override
    public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener listener) {
        return this.client.showExternalOfferInformationDialog(activity, listener);
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
        return this.client.showInAppMessages(activity, params, listener);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        this.client.acknowledgePurchase(params, listener);
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        this.client.consumeAsync(params, listener);
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener listener) {
        this.client.createAlternativeBillingOnlyReportingDetailsAsync(listener);
    }

    @Override
    public void createBillingProgramReportingDetailsAsync(BillingProgramReportingDetailsParams params, BillingProgramReportingDetailsListener listener) {
        this.client.createBillingProgramReportingDetailsAsync(params, listener);
    }

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener listener) {
        this.client.createExternalOfferReportingDetailsAsync(listener);
    }

    @Override
    public void endConnection() {
        this.client.endConnection();
    }

    @Override
    public void getBillingChoiceInfoAsync(GetBillingChoiceInfoParams params, BillingChoiceInfoResponseListener listener) {
        this.client.getBillingChoiceInfoAsync(params, listener);
    }

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener listener) {
        this.client.getBillingConfigAsync(params, listener);
    }

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener listener) {
        this.client.isAlternativeBillingOnlyAvailableAsync(listener);
    }

    @Override
    public void isBillingProgramAvailableAsync(int program, BillingProgramAvailabilityListener listener) {
        this.client.isBillingProgramAvailableAsync(program, listener);
    }

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener listener) {
        this.client.isExternalOfferAvailableAsync(listener);
    }

    @Override
    public void launchExternalLink(Activity activity, LaunchExternalLinkParams params, LaunchExternalLinkResponseListener listener) {
        this.client.launchExternalLink(activity, params, listener);
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        this.client.queryProductDetailsAsync(params, listener);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        this.client.queryPurchasesAsync(params, listener);
    }

    @Override
    public void showBillingProgramInformationDialog(Activity activity, BillingProgramInformationDialogParams params, BillingProgramInformationDialogListener listener) {
        this.client.showBillingProgramInformationDialog(activity, params, listener);
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // Same as e(). A repeated call while already connecting or connected is left to the
        // library; this class does not guard against it.
        this.client.startConnection(listener);
    }

    @Override
    public boolean isReady() {
        // True only while the library reports the connection as ready. It neither starts nor waits
        // for one, so callers check it, or wait for the state listener, before launching flows.
        return this.client.isReady();
    }
}
