package app.session;

import androidx.navigation.ui.AppBarConfiguration;

import lang.Function0;
import reflect.support.FunctionDelegateHolder;
import reflect.support.Intrinsics;

/**
 * Up-navigation listener that never handles navigation. Equality goes by delegate, so any listener
 * whose delegate is FalseSupplier.INSTANCE compares equal.
 */
public final class NeverNavigatesUp implements AppBarConfiguration.OnNavigateUpListener, FunctionDelegateHolder {
    public final boolean equals(Object obj) {
        if (obj instanceof AppBarConfiguration.OnNavigateUpListener) {
            return (obj instanceof FunctionDelegateHolder) && Intrinsics.areEqual(FalseSupplier.INSTANCE, ((FunctionDelegateHolder) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function0 getFunctionDelegate() {
        return FalseSupplier.INSTANCE;
    }

    /**
     * Uses the delegate's hash, so equal listeners hash alike.
     */
    public final int hashCode() {
        return FalseSupplier.INSTANCE.hashCode();
    }

    @Override
    public final boolean onNavigateUp() {
        return false;
    }
}
