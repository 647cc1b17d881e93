package hashing;

/**
 * The app's own class: R8's outlined hashCode helpers again (see androidx.datastore.preferences.protobuf.q).
 */
public final class HashCodes {

    private HashCodes() {
    }

    public static int combineBoolean(int hash, boolean value, int multiplier) {
        return androidx.datastore.preferences.protobuf.q.j(hash, value, multiplier);
    }

    public static int combineString(int hash, int multiplier, Object value) {
        return androidx.datastore.preferences.protobuf.q.i(hash, multiplier, value);
    }
}
