/*
 * Empty class used as the companion object of PurchaseFragmentArgs.
 */
package com.solletor.elnolix.ui.purchase;

public final class PurchaseArgsCompanion {

}
