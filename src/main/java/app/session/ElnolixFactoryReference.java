/*
 * Function object for the SessionManager(Context) constructor, shared as SESSION_MANAGER_FACTORY,
 * so code that takes a one-argument function can create a session manager from a Context.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.solletor.elnolix.SessionManager;
import V5.i;

public final class ElnolixFactoryReference extends i implements functions.Function1 {
    public static final ElnolixFactoryReference SESSION_MANAGER_FACTORY = new ElnolixFactoryReference(1, SessionManager.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public ElnolixFactoryReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Context argument fails the cast with ClassCastException, and a null one fails the
        // null check.
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new SessionManager(context);
    }
}
