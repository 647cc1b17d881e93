package E0;

// Stands for androidx.security.crypto.MasterKeys' key-generation lock (security-crypto): the one
// object the master key's alias check and generation synchronize on.
public final class c_2 {
    public static final Object a = new Object();

    private c_2() {
    }
}
