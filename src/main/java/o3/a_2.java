package o3;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Play app-update's InstallStateUpdatedListener: the install-state callback is named A.
 */
public interface a_2 extends InstallStateUpdatedListener {
    void A(InstallState installState);

    @Override
    default void onStateUpdate(InstallState installState) {
        A(installState);
    }
}
