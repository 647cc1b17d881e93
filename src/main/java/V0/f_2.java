package V0;

import androidx.window.core.Version;

/**
 * Stands for androidx.window's Version as its lazy bigInteger block reads it: p major, q minor,
 * r patch.
 */
public final class f_2 {
    public final int p;
    public final int q;
    public final int r;

    public f_2(Version version) {
        this.p = version.getMajor();
        this.q = version.getMinor();
        this.r = version.getPatch();
    }
}
