package app.jaldevia;

/** Companion of JaldeViaEntryDialogFragment; holds nothing (its owner is built directly). */
public final class JaldeViaEntryDialogFragmentCompanion {
}
