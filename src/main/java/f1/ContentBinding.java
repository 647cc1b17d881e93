package f1;

import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.DetailRowBinding;

/**
 * View binding of the study plan phase screen (layout 2131427409): the phase text (2131231367), the
 * estimate row (2131231368) and the pull-to-refresh layout (2131231491).
 */
public final class ContentBinding {
    public final FrameLayout root;
    public final PhaseInfoBinding phaseInfo;
    public final DetailRowBinding navigation;
    public final SwipeRefreshLayout scrollView;

    public ContentBinding(FrameLayout root, PhaseInfoBinding phaseInfo, DetailRowBinding navigation, SwipeRefreshLayout scrollView) {
        this.root = root;
        this.phaseInfo = phaseInfo;
        this.navigation = navigation;
        this.scrollView = scrollView;
    }
}
