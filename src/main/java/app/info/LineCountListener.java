/*
 * Runs after each layout pass of a card's text and shows the expand arrow only when the text has
 * more lines than the holder's collapsed limit.
 */
package app.info;

import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import views.ItemInfoBinding;

public final class LineCountListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InfoViewHolder holder;

    public LineCountListener(InfoViewHolder infoViewHolder) {
        this.holder = infoViewHolder;
    }

    @Override
    public final void onGlobalLayout() {
        InfoViewHolder infoViewHolder = this.holder;
        ItemInfoBinding viewBinding = infoViewHolder.binding;
        TextView textView = (TextView) viewBinding.text;
        int lineCount = textView.getLineCount();
        ImageView imageView = (ImageView) viewBinding.arrow;
        if (lineCount > infoViewHolder.collapsedLines) {
            imageView.setVisibility(0);
        } else {
            // Clearing the animation drops any rotation kept by fillAfter before the arrow is
            // hidden (8 is GONE, 0 above is VISIBLE).
            imageView.clearAnimation();
            imageView.setVisibility(8);
        }
    }
}
