package f1;

import androidx.work.impl.WorkDatabase;

/**
 * Stands for Room's generated WorkSpecDao_Impl as far as its resetScheduledState is inlined by the
 * callers: a = its database, n = its shared statement (the library keeps both private). The
 * statement is the DAO's own query: every unfinished work (not SUCCEEDED 2, FAILED 3 or
 * CANCELLED 5) is marked as not scheduled.
 */
public final class q {
    public final WorkDatabase a;
    public final A0.x_2 n;

    public q(WorkDatabase database) {
        this.a = database;
        this.n = new A0.x_2(database) {
            @Override
            protected String createQuery() {
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            }
        };
    }
}
