package widgets;

import android.widget.FrameLayout;

/** View binding of the form's loading overlay (container 2131231380 holding progress bar 2131231381). */
public final class ProgressBarBinding {
    public final FrameLayout root;

    public ProgressBarBinding(FrameLayout root) {
        this.root = root;
    }
}
