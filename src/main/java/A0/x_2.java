package A0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stands for Room's SharedSQLiteStatement (a DAO's shared, reusable statement): d() =
 * createNewStatement(), compiling createQuery() on the database (the library keeps that one private).
 * acquire()/release() are the real library's.
 * a()/l(s) = acquire()/release(s) with the statement as H0.j_2.
 */
public abstract class x_2 extends SharedSQLiteStatement {
    private final RoomDatabase database;

    public x_2(RoomDatabase database) {
        super(database);
        this.database = database;
    }

    public final SupportSQLiteStatement d() {
        return this.database.compileStatement(createQuery());
    }

    /** acquire(), as H0.j_2 (the acquired statement). */
    public final H0.j_2 a() {
        return new H0.j_2(acquire());
    }

    /** release(statement) for a statement taken with a(). */
    public final void l(H0.j_2 statement) {
        release(statement.statement);
    }
}
