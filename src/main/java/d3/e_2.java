package d3;

/**
 * R8-merged class of small library objects; kind picks the meaning. Kind 27: Play Billing's
 * PendingPurchasesParams with pending purchases enabled for one-time products (what
 * BillingClient.Builder.enablePendingPurchases takes; y1.a_2 hands it on so).
 */
public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    // R8 also merged a static helper of okio's ResourceFileSystem here: n = keepPath (class path
    // entries other than .class files are kept).
    public static boolean n(okio.Path path) {
        return !path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
