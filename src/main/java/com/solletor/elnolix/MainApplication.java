/*
 * Sets up process-wide state when the Android application starts. It stores itself in the static
 * instance, then points three environment variables at app-private directories and at a CA
 * certificate copied into the cache. Finally it initializes the encrypted preferences provider
 * with the application context.
 */
package com.solletor.elnolix;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.system.Os;

import app.session.AppCompanion;
import app.session.EncryptedPrefsProvider;

import com.solletor.elnolix.lectiokit.ElnolixClient;
import com.solletor.elnolix.lectiokit.ElnolixSignIn;


public final class MainApplication extends Application {
    public static MainApplication instance;
    public static final AppCompanion Companion = new AppCompanion();

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        ElnolixClient.Companion elnolixSignIn = ElnolixClient.Companion;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        elnolixSignIn.getClass();
        try {
            // setenv with overwrite true replaces any value already in the process environment.
            Os.setenv("CFFIXED_USER_HOME", applicationContext.getFilesDir().getPath(), true);
            Os.setenv("TMPDIR", applicationContext.getCacheDir().getPath(), true);
            Os.setenv("URLSessionCertificateAuthorityInfoFile", ElnolixSignIn.copyCaCertToCache(applicationContext).getAbsolutePath(), true);
        } catch (Exception e) {
            // A failure, such as the certificate copy throwing, is only logged. Any setenv calls
            // after the failing step are skipped, but the session initialization below still runs.
            e.printStackTrace();
        }
        EncryptedPrefsProvider encryptedPrefsProvider = SessionManager.Companion;
        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        encryptedPrefsProvider.initialize(applicationContext2);
    }
}
