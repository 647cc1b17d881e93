package S1;

import android.content.Context;

/**
 * Stands for Play Core's context holder module (the context the app-update component is built
 * from; the flag is unused by app-update).
 */
public final class j_2 {
    public final Context a;
    public final boolean b;

    public j_2(Context context, boolean flag) {
        this.a = context;
        this.b = flag;
    }
}
