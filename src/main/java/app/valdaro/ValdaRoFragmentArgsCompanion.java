package app.valdaro;

/** ValdaRoFragmentArgs.Companion: holds no state (fromBundle is static). */
public final class ValdaRoFragmentArgsCompanion {
}
