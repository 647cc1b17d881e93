package P2;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import ui.shape.OutlineStrategy;
import ui.shape.RoundedOutlineStrategy;

/**
 * Material's mask outline providers (ShapeableDelegateV22 / V33, R8 merged under a kind): kind 1
 * outlines a rounded strategy's bounds as a round rect of its shadow offset, any other kind the
 * strategy's path.
 */
public final class c_2 extends ViewOutlineProvider {
    public final int kind;
    public final OutlineStrategy strategy;

    public c_2(int kind, OutlineStrategy strategy) {
        this.kind = kind;
        this.strategy = strategy;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch (kind) {
            case 1: {
                RoundedOutlineStrategy rounded = (RoundedOutlineStrategy) strategy;
                RectF bounds = rounded.bounds;
                if (rounded.shape == null || bounds.isEmpty()) {
                    return;
                }
                outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom,
                        rounded.shadowOffset);
                return;
            }
            default:
                if (!strategy.path.isEmpty()) {
                    outline.setPath(strategy.path);
                }
        }
    }
}
