package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.solletor.elnolix.ui.schedule.ScheduleFragment;

import java.time.LocalDate;

/**
 * Gesture listeners, picked by kind. Kind 1: a mostly horizontal fling on the schedule's day
 * timeline moves the selection one day (left: the next day, right: the previous day). The premium
 * rule of the week calendar applies: without premium only today can be selected, so the swipe shows
 * the premium dialog instead.
 */
public final class FragmentGestureListener extends GestureDetector.SimpleOnGestureListener {
    private static final float MIN_DISTANCE = 100f;
    private static final float MIN_VELOCITY = 100f;

    public final int kind;
    public final Fragment fragment;

    public FragmentGestureListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Claim the gesture so the fling that follows reaches this listener.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        if (start == null) {
            return false;
        }
        float dx = end.getX() - start.getX();
        float dy = end.getY() - start.getY();
        if (Math.abs(dx) < MIN_DISTANCE || Math.abs(dx) < Math.abs(dy) || Math.abs(velocityX) < MIN_VELOCITY) {
            return false;
        }
        ScheduleFragment scheduleFragment = (ScheduleFragment) this.fragment;
        LocalDate selected = (LocalDate) scheduleFragment.getViewModel().selectedDate.getValue();
        if (selected == null) {
            return false;
        }
        LocalDate next = dx < 0 ? selected.plusDays(1) : selected.minusDays(1);
        if (!scheduleFragment.getViewModel().premium && !next.equals(LocalDate.now())) {
            scheduleFragment.showPremiumDialog();
            return true;
        }
        scheduleFragment.getViewModel().setSelectedDate(next);
        return true;
    }
}
