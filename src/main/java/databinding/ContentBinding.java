package databinding;

import android.view.View;
import android.widget.TextView;

/**
 * View binding of one absence figure: a percentage text and a ratio text ("3/12") under one root
 * (UiUpdateAction case 1 fills them). The Kotlin overview shows its figures through
 * content.ContentBinding instead; no layout inflates this one yet.
 */
public final class ContentBinding {
    public final View root;
    public final TextView percentage;
    public final TextView ratio;

    public ContentBinding(View root, TextView percentage, TextView ratio) {
        this.root = root;
        this.percentage = percentage;
        this.ratio = ratio;
    }
}
