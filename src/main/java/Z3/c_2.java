package Z3;

import android.content.Context;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.io.IOException;
import java.security.GeneralSecurityException;

// Stands for com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder (Tink): its
// fields as the code sets them (p keyset name, q context, r preferences file, s master key URI,
// u key template); c = build().
public final class c_2 {
    public String p;
    public Context q;
    public String r;
    public String s;
    public KeyTemplate u;

    public final z3.a_2 c() throws GeneralSecurityException, IOException {
        AndroidKeysetManager manager = new AndroidKeysetManager.Builder()
                .withSharedPref(this.q, this.p, this.r)
                .withKeyTemplate(this.u)
                .withMasterKeyUri(this.s)
                .build();
        return new z3.a_2(manager);
    }
}
