package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stands for Play Billing's internal immutable list: t is its copyOf (an unmodifiable copy of the
 * collection, in order).
 */
public final class D_2 {
    private D_2() {
    }

    public static List t(Collection collection) {
        return Collections.unmodifiableList(new ArrayList(collection));
    }
}
