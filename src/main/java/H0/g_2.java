package H0;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

/**
 * Stands for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper (package-private in the
 * library): the open helper for one resolved database name. Hands on to the public
 * FrameworkSQLiteOpenHelper built for that name (which opens through its own OpenHelper);
 * setWriteAheadLoggingEnabled is the library's.
 */
public final class g_2 {
    public final FrameworkSQLiteOpenHelper helper;

    public g_2(Context context, String name, d_2 dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        // The name is already resolved (inside noBackupFilesDir where asked), so no second lookup.
        this.helper = new FrameworkSQLiteOpenHelper(context, name, callback, false, allowDataLossOnRecovery);
    }

    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        this.helper.setWriteAheadLoggingEnabled(enabled);
    }
}
