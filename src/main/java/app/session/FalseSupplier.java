/*
 * Singleton no-argument Kotlin function that always returns Boolean.FALSE; NeverNavigatesUp uses
 * INSTANCE as its delegate and for equality.
 */
package app.session;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FalseSupplier extends Lambda implements Function0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    public FalseSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
