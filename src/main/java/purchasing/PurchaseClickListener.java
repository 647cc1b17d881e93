package purchasing;

import android.view.View;

import com.solletor.elnolix.ui.purchase.PurchaseFragment;

/**
 * Click on an offer row of the purchase screen: kind 0 is the monthly row, kind 1 the yearly row;
 * each starts the purchase of its base plan of the subscription product.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    private final PurchaseFragment fragment;
    private final int kind;

    public PurchaseClickListener(PurchaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.startPurchase("subscription-monthly-1");
                return;
            default:
                this.fragment.startPurchase("subscription-yearly-1");
                return;
        }
    }
}
