package N2;

import android.view.View;

import com.solletor.elnolix.ui.schedule.ScheduleView;

/**
 * Layout-change listeners, picked by kind. Kind 1: the day timeline lays its activity cards out
 * again when the activities layout's width changes (the cards are placed by that width, which is 0
 * before the first layout pass).
 */
public final class RelayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public RelayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft) {
            ScheduleView scheduleView = (ScheduleView) this.target;
            // Posted, so the new cards are added after this layout pass has finished.
            scheduleView.post(scheduleView::relayout);
        }
    }
}
