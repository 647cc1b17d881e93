/*
 * On each frame of a ValueAnimator, computes a margin from startMargin and the animated fraction.
 * It writes that margin into params through the behavior's edge strategy, then requests a new
 * layout of view so the change shows.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import G6.d_2;

public final class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final View view;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;

    public MarginAnimationListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int startMargin, View view) {
        this.behavior = behavior;
        this.params = params;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        d_2 strategy = behavior.p;
        float animatedFraction = animator.getAnimatedFraction();

        int startMargin = this.startMargin; // Capture as a local variable
        // The result depends only on startMargin and the fraction; the current margin in params is
        // not read.
        int newMargin = F2.a_2.c(startMargin, animatedFraction, 0);

        strategy.b1(params, newMargin);
        view.requestLayout();
    }
}
