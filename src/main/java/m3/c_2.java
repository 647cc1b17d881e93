package m3;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands for Play app-update's install-state listener registry: a its logger, d the registered
 * listeners, a() brings the registration up to date — each listener in d is registered with the
 * real AppUpdateManager once, and one no longer in d is unregistered.
 */
public final class c_2 {
    public final F4.d_2 a = new F4.d_2("AppUpdateListenerRegistry");
    public final Set<InstallStateUpdatedListener> d = new HashSet<>();
    private final Set<InstallStateUpdatedListener> registered = new HashSet<>();
    private final AppUpdateManager manager;

    public c_2(AppUpdateManager manager) {
        this.manager = manager;
    }

    public final synchronized void a() {
        for (InstallStateUpdatedListener listener : this.d) {
            if (this.registered.add(listener)) {
                this.manager.registerListener(listener);
            }
        }
        for (InstallStateUpdatedListener listener : new HashSet<>(this.registered)) {
            if (!this.d.contains(listener)) {
                this.registered.remove(listener);
                this.manager.unregisterListener(listener);
            }
        }
    }
}
