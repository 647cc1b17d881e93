package x5;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.session.LinkOpener;
import kotlin.Pair;

/**
 * A link inside a text: a tap opens the link's URL (the pair's first part) outside the app; it is
 * drawn in the given color.
 */
public final class LinkSpan extends ClickableSpan {
    public final Fragment fragment;
    public final Pair<String, String> link;
    public final int color;

    public LinkSpan(Fragment fragment, Pair<String, String> link, int color) {
        this.fragment = fragment;
        this.link = link;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        LinkOpener.openUrl(this.fragment, this.link.getFirst());
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setColor(this.color);
    }
}
