/*
 * Holder for one shared ScheduleConstantsCompanion instance.
 */
package app.schedule;

public abstract class ScheduleConstants {
    public static final ScheduleConstantsCompanion Companion = new ScheduleConstantsCompanion();
}
