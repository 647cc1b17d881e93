package touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.solletor.elnolix.ui.schedule.ScheduleFragment;

/**
 * Touch listeners, picked by kind. Kind 1: the schedule's day timeline hands its touches to the
 * fragment's gesture detector (ScheduleFragment.lazyHolder), which turns a horizontal swipe into
 * the next or previous day.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        GestureDetector detector = (GestureDetector) ((ScheduleFragment) this.target).lazyHolder.getValue();
        // The detector only watches: the touch goes on to the timeline, which still scrolls.
        detector.onTouchEvent(event);
        return false;
    }
}
