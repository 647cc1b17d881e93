package C6;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for Play Billing's BillingFlowParams as BillingFlowParams.Builder.build() fills it: a
 * whether the first product names a package, b the obfuscated account id, c the subscription
 * update parameters (l4.e_2), d the product details parameters (y1.c_2), e the SKU details (none).
 * y1.a_2.c builds the real BillingFlowParams from it.
 */
public final class e_2 {
    public boolean a;
    public String b;
    public l4.e_2 c;
    public List<Object> d;
    public ArrayList<Object> e;
}
