package app.session;

import reflect.support.NextFunctionMarker;
import functions.InitialValueFunction;

/**
 * Function with no arguments that always returns Boolean.FALSE. The single INSTANCE also serves as
 * the delegate identity.
 */
public final class FalseSupplier extends NextFunctionMarker implements InitialValueFunction {
    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    public FalseSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
