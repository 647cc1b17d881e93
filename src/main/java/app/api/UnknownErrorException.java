/*
 * Stateless singleton error whose localized message is a fixed string resource read through
 * MainApplication.instance; if that instance is not yet set, it throws Kotlin's
 * uninitialized-property exception.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.solletor.elnolix.MainApplication;


public final class UnknownErrorException extends AppException {
    public static final UnknownErrorException INSTANCE = new UnknownErrorException();

    @Override
    public final String getLocalizedMessage() {
        MainApplication.Companion.getClass();
        Context context = MainApplication.instance;
        if (context != null) {
            return context.getApplicationContext().getString(2131886221);
        }
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }
}
