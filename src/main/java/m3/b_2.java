package m3;

/**
 * Stands for Play app-update's AppUpdateManagerFactory: a is the process-wide update component,
 * created once under this class's lock (see MainActivity).
 */
public final class b_2 {
    public static f_2 a;

    private b_2() {
    }
}
