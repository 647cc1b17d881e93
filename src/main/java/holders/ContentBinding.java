package holders;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * View binding of an activity's homework or additional-content tab (layout 2131427387): the WebView,
 * the empty-state text and the download progress bar.
 */
public final class ContentBinding {
    public final FrameLayout root;
    public final WebView webView;
    public final TextView emptyText;
    public final ProgressBar progressBar;

    public ContentBinding(FrameLayout root, WebView webView, TextView emptyText, ProgressBar progressBar) {
        this.root = root;
        this.webView = webView;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
    }
}
