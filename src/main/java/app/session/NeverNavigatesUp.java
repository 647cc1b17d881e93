/*
 * App-bar navigate-up listener that never handles up navigation, since onNavigateUp always returns
 * false. It reports FalseSupplier.INSTANCE as its function delegate, and both equals and hashCode
 * follow that delegate. Any listener that is also a FunctionAdapter wrapping that same instance
 * therefore compares equal.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.ui.AppBarConfiguration;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class NeverNavigatesUp implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    public final boolean equals(Object obj) {
        if (obj instanceof AppBarConfiguration.OnNavigateUpListener) {
            return (obj instanceof FunctionAdapter) && Intrinsics.areEqual(FalseSupplier.INSTANCE, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return FalseSupplier.INSTANCE;
    }

    public final int hashCode() {
        return FalseSupplier.INSTANCE.hashCode();
    }

    @Override
    public final boolean onNavigateUp() {
        return false;
    }
}
