package views;

import android.view.View;

/**
 * View binding of one current-information card (layout 2131427438): the card, the body text, the
 * expand arrow and the priority colour bar.
 */
public final class ItemInfoBinding {
    public final Object card;
    public final Object text;
    public final Object arrow;
    public final Object colorBar;

    public ItemInfoBinding(View card, View text, View arrow, View colorBar) {
        this.card = card;
        this.text = text;
        this.arrow = arrow;
        this.colorBar = colorBar;
    }
}
