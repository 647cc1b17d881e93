package app.session;

public abstract class CacheEvents {
    public static final app.viewmodel.M events = app.viewmodel.N_2.a(0, 0, i6.a_2.SUSPEND);

    public static void emit(Object value) {
        // Each call launches its own ValueWriter, so emit returns without waiting.
        g6.w_2.r(g6.O_2.p, null, null, new ValueWriter(null, value), 3);
    }
}
