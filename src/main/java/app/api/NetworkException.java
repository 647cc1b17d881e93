/*
 * Wraps a lower-level IOException. Equality and hashCode delegate to the wrapped exception, and
 * the user-facing message is a fixed string resource read through MainApplication.instance.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.solletor.elnolix.MainApplication;

import java.io.IOException;


public final class NetworkException extends AppException {
    public final IOException wrapped;

    public NetworkException(IOException wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkException)) {
            return false;
        }
        return Intrinsics.areEqual(this.wrapped, ((NetworkException) obj).wrapped);
    }

    @Override
    public final String getLocalizedMessage() {
        MainApplication.Companion.getClass();
        Context context = MainApplication.instance;
        // Before MainApplication.instance is set, this throws Kotlin's uninitialized-property
        // exception; the throw null after it is never reached.
        if (context != null) {
            return context.getApplicationContext().getString(2131886220);
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    @Override
    public final int hashCode() {
        // A null wrapped exception throws here.
        return this.wrapped.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkException(wrapped=" + this.wrapped + ')';
    }
}
