package y1;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import app.session.ServiceHolder;

/**
 * Stands for Play Billing's BillingFlowParams.ProductDetailsParams, built from its builder's slots
 * (first: the ProductDetails, second: the offer token). a is the product details; b the real
 * parameters built by the library, which y1.a_2.c hands to launchBillingFlow.
 */
public final class c_2 {
    public final ProductDetails a;
    public final BillingFlowParams.ProductDetailsParams b;

    public c_2(ServiceHolder builder) {
        this.a = (ProductDetails) builder.first;
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(this.a);
        if (builder.second != null) {
            params.setOfferToken((String) builder.second);
        }
        this.b = params.build();
    }
}
