/*
 * Lazily builds and caches one value, and can build encrypted shared preferences. getInstance
 * reads the volatile value without locking; if it is empty, it re-checks under the lock, runs the
 * initializer once, stores the result and drops the initializer. initialize forces that first
 * build early. createEncryptedPrefs ensures an AES-256 GCM master key exists in the Android
 * Keystore, then loads two Tink keysets named after that key: AES256_SIV for deterministic AEAD
 * and AES256_GCM for AEAD. It returns an E0.b_2 built from the "secret_shared_prefs" preferences
 * and the two primitives.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public class EncryptedPrefsProvider {
    /**
     * Set to null once the value is built, so it runs at most once per successful build.
     */
    public ElnolixFactoryReference initializer;
    public volatile Object value;

    public EncryptedPrefsProvider(ElnolixFactoryReference initializer) {
        this.initializer = initializer;
    }

    /**
     * Builds the value now (MainApplication.onCreate), so later getInstance calls find it.
     */
    public final void initialize(Object argument) {
        getInstance(argument);
    }

    /**
     * Any failure, checked or not, leaves through sneakyThrow as the original throwable.
     */
    public static final E0.b_2 createEncryptedPrefs(EncryptedPrefsProvider encryptedPrefsProvider, Context context) {
        try {
            context.getApplicationContext();
            // Purpose 3 is PURPOSE_ENCRYPT (1) plus PURPOSE_DECRYPT (2), matching the check
            // further down.
            KeyGenParameterSpec.Builder blockModes = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes("GCM");
            blockModes.setEncryptionPaddings("NoPadding");
            blockModes.setKeySize(256);
            KeyGenParameterSpec build = blockModes.build();
            if (build == null) {
                throw new NullPointerException("KeyGenParameterSpec was null after build() check");
            }
            Object masterKeyLock = E0.c_2.a;
            // These checks re-validate the spec that was just built; with the builder settings
            // above (256 bits, GCM, NoPadding, purposes 3, no user authentication) every one
            // passes.
            if (build.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + build.getKeySize() + " bits");
            }
            if (!Arrays.equals(build.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(build.getBlockModes()));
            }
            if (build.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + build.getPurposes());
            }
            if (!Arrays.equals(build.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(build.getEncryptionPaddings()));
            }
            if (build.isUserAuthenticationRequired() && build.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // Holding the shared lock makes the exists-check and generation one step, so two
            // threads cannot both generate a key under the same alias.
            synchronized (E0.c_2.a) {
                String keystoreAlias = build.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // AndroidKeyStore must be loaded, with no stream, before it can be queried.
                keyStore.load(null);
                // An existing key under the alias is reused, so data encrypted earlier stays
                // readable.
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(build);
                        keyGenerator.generateKey();
                    } catch (ProviderException e2) {
                        // Keystore generation failures surface as ProviderException; wrapping
                        // keeps them a GeneralSecurityException.
                        throw new GeneralSecurityException(e2.getMessage(), e2);
                    }
                }
            }
            String keystoreAlias2 = build.getKeystoreAlias();
            // Both key types must be registered before getPrimitive below can build them.
            DeterministicAeadConfig.register();
            AeadConfig.register();
            Context applicationContext2 = context.getApplicationContext();
            Z3.c_2 keyKeysetBuilder = new Z3.c_2();
            keyKeysetBuilder.u = t3.b_2.a("AES256_SIV");
            if (applicationContext2 == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            keyKeysetBuilder.q = applicationContext2;
            keyKeysetBuilder.p = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
            keyKeysetBuilder.r = "secret_shared_prefs";
            String keyUri = A.f_2.h("android-keystore://", keystoreAlias2);
            // Both keysets point at the same keystore alias, so one master key serves them both.
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyKeysetBuilder.s = keyUri;
            z3.a_2 keyKeysetManager = keyKeysetBuilder.c();
            KeysetHandle keyKeysetHandle;
            // The handle is read while holding the manager's lock.
            synchronized (keyKeysetManager) {
                keyKeysetHandle = keyKeysetManager.a.getKeysetHandle();
            }
            Z3.c_2 valueKeysetBuilder = new Z3.c_2();
            valueKeysetBuilder.u = t3.b_2.a("AES256_GCM");
            valueKeysetBuilder.q = applicationContext2;
            valueKeysetBuilder.p = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
            valueKeysetBuilder.r = "secret_shared_prefs";
            String valueUri = A.f_2.h("android-keystore://", keystoreAlias2);
            if (!valueUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueKeysetBuilder.s = valueUri;
            z3.a_2 valueKeysetManager = valueKeysetBuilder.c();
            KeysetHandle valueKeysetHandle;
            synchronized (valueKeysetManager) {
                valueKeysetHandle = valueKeysetManager.a.getKeysetHandle();
            }
            // Deterministic AEAD encrypts equal plaintexts to equal ciphertexts; plain AEAD does
            // not.
            DeterministicAead deterministicAead = keyKeysetHandle.getPrimitive(DeterministicAead.class);
            Aead aead = valueKeysetHandle.getPrimitive(Aead.class);
            // Mode 0 is MODE_PRIVATE, and this is the same file name given to both keyset
            // builders.
            SharedPreferences sharedPreferences = applicationContext2.getSharedPreferences("secret_shared_prefs", 0);
            return new E0.b_2(sharedPreferences, aead, deterministicAead);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Double-checked locking: the volatile read serves the common path, and the second read under
     * the lock keeps a racing thread from running the initializer again.
     */
    public final Object getInstance(Object argument) {
        Object cached = this.value;
        if (cached != null) {
            return cached;
        }
        Object result;
        synchronized (this) {
            result = this.value;
            if (result == null) {
                ElnolixFactoryReference elnolixFactoryReference = this.initializer;
                result = elnolixFactoryReference.invoke(argument);
                this.value = result;
                this.initializer = null;
            }
        }
        return result;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown unchanged without a
        // throws clause. The declared return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
