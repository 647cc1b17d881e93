/*
 * Holds one info card and animates its expanded state. The constructor registers a
 * LineCountListener so the arrow's visibility follows the laid-out line count, and setExpanded,
 * called on bind and on click, switches the text between three lines and unlimited and rotates the
 * arrow.
 */
package app.info;

import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import views.ItemInfoBinding;

import z0.g0_2;

import app.session2.CallbackDispatcher;

public final class InfoViewHolder extends g0_2 {
    public static final InfoViewHolderCompanion Companion = new InfoViewHolderCompanion();
    public final ItemInfoBinding binding;
    public final int collapsedLines;
    public boolean expanded;
    public CallbackDispatcher onToggle;

    public InfoViewHolder(ItemInfoBinding itemInfoBinding) {
        super((CardView) itemInfoBinding.card);
        this.binding = itemInfoBinding;
        // Three lines is the collapsed height and also the threshold LineCountListener uses to
        // show the arrow.
        this.collapsedLines = 3;
        ((TextView) itemInfoBinding.text).getViewTreeObserver().addOnGlobalLayoutListener(new LineCountListener(this));
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (expanded) {
            ((TextView) this.binding.text).setMaxLines(Integer.MAX_VALUE);
            ((TextView) this.binding.text).setEllipsize(TextUtils.TruncateAt.END);
        } else {
            ((TextView) this.binding.text).setMaxLines(this.collapsedLines);
            ((TextView) this.binding.text).setEllipsize(TextUtils.TruncateAt.END);
        }
        // Expanding turns the arrow from 0 to 90 degrees and collapsing from 90 to 0, around its
        // own centre (type 1 is relative to self at 0.5, 0.5).
        Animation rotateAnimation = new RotateAnimation(this.expanded ? 0.0f : 90.0f, this.expanded ? 90.0f : 0.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(150L);
        ((ImageView) this.binding.arrow).startAnimation(rotateAnimation);
    }
}
