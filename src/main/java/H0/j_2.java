package H0;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stands for androidx.sqlite's SupportSQLiteStatement (what A0.x_2.a() acquires): a =
 * executeUpdateDelete. statement is the real one, handed back through A0.x_2.l.
 */
public final class j_2 {
    public final SupportSQLiteStatement statement;

    public j_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final int a() {
        return this.statement.executeUpdateDelete();
    }
}
