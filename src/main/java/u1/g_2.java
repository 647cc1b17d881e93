package u1;

/**
 * Stands for Coil's Scale (coil.size), same constants in the same order: FILL, FIT.
 */
public enum g_2 {
    FILL,
    FIT
}
