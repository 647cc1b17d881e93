package z1;

import com.solletor.elnolix.lectiokit.model.Activity;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

/**
 * Start and end of an activity as clock times on one day of the day timeline, in the device's zone.
 * An activity that began on an earlier day starts at midnight there, and one that runs past the day
 * ends at 23:59.
 */
public final class ActivityTimes {
    private ActivityTimes() {
    }

    public static LocalTime startTime(Activity activity, LocalDate date) {
        LocalDateTime start = LocalDateTime.ofInstant(activity.startDate, ZoneId.systemDefault());
        if (start.toLocalDate().isBefore(date)) {
            return LocalTime.MIN;
        }
        return start.toLocalTime();
    }

    public static LocalTime endTime(Activity activity, LocalDate date) {
        LocalDateTime end = LocalDateTime.ofInstant(activity.endDate, ZoneId.systemDefault());
        if (end.toLocalDate().isAfter(date)) {
            return LocalTime.of(23, 59);
        }
        return end.toLocalTime();
    }
}
