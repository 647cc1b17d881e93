package x;

/** The app's R8-outlined string helper: b(prefix) starts a StringBuilder with prefix. */
public final class e_2 {
    private e_2() {
    }

    public static StringBuilder b(String prefix) {
        return new StringBuilder(prefix);
    }
}
