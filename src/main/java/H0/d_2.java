package H0;

/**
 * Stands for androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder (package-private in the
 * library): the holder of the wrapped database an open helper starts with, empty at first. The real
 * helper that g_2 hands on to keeps its own.
 */
public final class d_2 {
}
