package app.valdaro;

/**
 * ValdaRoFragment.Companion: holds no state (also named ValdaRoCompanion and
 * PrivateAppointmentFragmentCompanion by its callers).
 */
public final class ValdaRoFragmentCompanion {
}
