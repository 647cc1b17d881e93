package m3;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * Stands for Play app-update's update service: a its connection to the Play Store's service, e its
 * logger. Its requests (requestUpdateInfo, completeUpdate: see g_2) hand on to the real
 * AppUpdateManager, which itself answers error -9 where no Play Store is installed.
 */
public final class k_2 {
    public static final F4.d_2 e = new F4.d_2("AppUpdateService");

    public final n3.o_2 a;
    public final AppUpdateManager manager;

    public k_2(AppUpdateManager manager) {
        this.manager = manager;
        this.a = new n3.o_2();
    }
}
