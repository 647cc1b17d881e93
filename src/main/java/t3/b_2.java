/*
 * Static forwarder: a(name) returns Tink's registered key template for that name and throws
 * GeneralSecurityException when none exists.
 */
package t3;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;

import java.security.GeneralSecurityException;

// Stands for com.google.crypto.tink.KeyTemplates (Tink): a = get(name).
public final class b_2 {
    private b_2() {
    }

    public static KeyTemplate a(String name) throws GeneralSecurityException {
        return KeyTemplates.get(name);
    }
}
