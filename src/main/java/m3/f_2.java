package m3;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Stands for Play app-update's component (what AppUpdateManagerFactory.create builds): p provides
 * the AppUpdateManager, built once by the real AppUpdateManagerFactory.create(context).
 */
public final class f_2 {
    public final Provider p;

    public f_2(S1.j_2 contextHolder) {
        this.p = new Provider(contextHolder);
    }

    /** The manager provider: a() gives the one AppUpdateManager of the component. */
    public static final class Provider {
        private final S1.j_2 contextHolder;
        private e_2 manager;

        Provider(S1.j_2 contextHolder) {
            this.contextHolder = contextHolder;
        }

        public final synchronized e_2 a() {
            if (this.manager == null) {
                this.manager = new e_2(this.contextHolder.a, AppUpdateManagerFactory.create(this.contextHolder.a));
            }
            return this.manager;
        }
    }
}
