package app.schedule;

/** ScheduleConstants.Companion: holds no state. */
public final class ScheduleConstantsCompanion {
}
