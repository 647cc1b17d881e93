package H0;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stands for androidx.sqlite's FrameworkSQLiteOpenHelper as its lazy open-helper block reads it:
 * p the context, q the database name (null for an in-memory database), r the callback, s
 * useNoBackupDirectory, t allowDataLossOnRecovery, v writeAheadLoggingEnabled.
 */
public final class h_2 {
    public final Context p;
    public final String q;
    public final SupportSQLiteOpenHelper.Callback r;
    public final boolean s;
    public final boolean t;
    public boolean v;

    public h_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.p = context;
        this.q = name;
        this.r = callback;
        this.s = useNoBackupDirectory;
        this.t = allowDataLossOnRecovery;
    }
}
