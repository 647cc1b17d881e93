package g2;

import com.google.android.play.core.install.InstallException;

/** Stands for Play app-update's InstallException (an install error code such as -9). */
public final class f_2 extends InstallException {
    public f_2(int errorCode) {
        super(errorCode);
    }
}
