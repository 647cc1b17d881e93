package app.api;

import android.content.Context;

import com.solletor.elnolix.MainApplication;

import checks.Checks;

public final class UnknownErrorException extends AppException {
    /**
     * Single shared instance with no fields. Its text is a fixed string resource read through
     * MainApplication.instance.
     */
    public static final UnknownErrorException INSTANCE = new UnknownErrorException();

    @Override
    public final String getLocalizedMessage() {
        MainApplication.Companion.getClass();
        Context context = MainApplication.instance;
        if (context != null) {
            return context.getApplicationContext().getString(2131886221);
        }
        Checks.uninitialized("instance");
        throw null;
    }
}
