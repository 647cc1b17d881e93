package z3;

import com.google.crypto.tink.KeysetManager;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.security.GeneralSecurityException;

// Stands for com.google.crypto.tink.integration.android.AndroidKeysetManager (Tink): a is its
// KeysetManager, over the keyset the Android manager read or created.
public final class a_2 {
    public final KeysetManager a;

    public a_2(AndroidKeysetManager manager) throws GeneralSecurityException {
        this.a = KeysetManager.withKeysetHandle(manager.getKeysetHandle());
    }
}
