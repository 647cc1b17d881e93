/*
 * A pre-draw listener whose kind decides how it treats its target. Kind 0 makes the target
 * CoordinatorLayout run onChildViewsChanged(0) before each frame. Every other kind treats the
 * target as a RotationTracker and notifies it only when its view's rotation differs from the
 * cached value. Both branches return true, so drawing is never cancelled.
 */
package app.coordinator;

import android.view.ViewTreeObserver;

import rotation.RotationTracker;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.kind) {
            // The target is cast according to kind, so kind and target type must be paired at
            // construction.
            case 0:
                ((CoordinatorLayout) this.target).onChildViewsChanged(0);
                return true;
            default:
                RotationTracker rotationTracker = (RotationTracker) this.target;
                float rotation = rotationTracker.view.getRotation();
                // The cached rotation is updated before onRotationChanged runs, so the callback
                // sees the new value, and an unchanged rotation fires nothing.
                if (rotationTracker.rotation != rotation) {
                    rotationTracker.rotation = rotation;
                    rotationTracker.onRotationChanged();
                }
                return true;
        }
    }
}
