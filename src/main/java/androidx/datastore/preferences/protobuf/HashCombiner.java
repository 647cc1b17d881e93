package androidx.datastore.preferences.protobuf;

/**
 * The app's own class: R8's outlined hashCode helpers (see q) under readable names.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static int combineBoolean(int hash, boolean value, int multiplier) {
        return q.j(hash, value, multiplier);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return q.w(value, hash, multiplier);
    }

    public static int combineString(int hash, int multiplier, Object value) {
        return q.i(hash, multiplier, value);
    }
}
