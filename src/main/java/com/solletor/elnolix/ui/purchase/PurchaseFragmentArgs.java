/*
 * Holds the display context argument for the purchase fragment and rebuilds it from a navigation
 * Bundle. fromBundle reads the display_context key, falls back to VOLUNTARILY when the key is
 * absent and rejects an explicit null. Equality, hashing and the string form depend only on that
 * one field.
 */
package com.solletor.elnolix.ui.purchase;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class PurchaseFragmentArgs implements NavArgs {
    public final PurchaseFragment.DisplayContext displayContext;

    public static final PurchaseArgsCompanion Companion = new PurchaseArgsCompanion();

    public PurchaseFragmentArgs(PurchaseFragment.DisplayContext displayContext) {
        this.displayContext = displayContext;
    }

    public static final PurchaseFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so the stored value can be unmarshalled into the
        // DisplayContext class.
        bundle.setClassLoader(PurchaseFragmentArgs.class.getClassLoader());
        PurchaseFragment.DisplayContext displayContext;
        if (bundle.containsKey("display_context")) {
            // The type must be Parcelable or Serializable (an enum is Serializable) to be read
            // from a Bundle.
            if (!Parcelable.class.isAssignableFrom(PurchaseFragment.DisplayContext.class)
                    && !Serializable.class.isAssignableFrom(PurchaseFragment.DisplayContext.class)) {
                throw new UnsupportedOperationException(PurchaseFragment.DisplayContext.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            displayContext = (PurchaseFragment.DisplayContext) bundle.get("display_context");
            if (displayContext == null) {
                throw new IllegalArgumentException("Argument \"display_context\" is marked as non-null but was passed a null value.");
            }
        } else {
            // Only a missing key falls back to VOLUNTARILY; a key that is present with a null
            // value throws instead.
            displayContext = PurchaseFragment.DisplayContext.VOLUNTARILY;
        }
        return new PurchaseFragmentArgs(displayContext);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PurchaseFragmentArgs)) return false;
        PurchaseFragmentArgs that = (PurchaseFragmentArgs) other;
        // Reference comparison of the single field, consistent with hashCode below.
        if (displayContext != that.displayContext) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return displayContext.hashCode();
    }

    @Override
    public final String toString() {
        return "PurchaseFragmentArgs(" + "displayContext=" + displayContext + ')';
    }
}
