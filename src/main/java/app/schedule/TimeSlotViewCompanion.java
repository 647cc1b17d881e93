package app.schedule;

/** TimeSlotView.Companion: holds no state. */
public final class TimeSlotViewCompanion {
}
