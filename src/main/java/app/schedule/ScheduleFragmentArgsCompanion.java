package app.schedule;

/** ScheduleFragmentArgs.Companion: holds no state (fromBundle is static). */
public final class ScheduleFragmentArgsCompanion {
}
