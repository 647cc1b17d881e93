package G;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Stands for androidx.core.app.NotificationManagerCompat (from(context)): b is the platform
 * NotificationManager it hands on to.
 */
public final class r_2 {
    public final Context a;
    public final NotificationManager b;

    public r_2(Context context) {
        this.a = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
