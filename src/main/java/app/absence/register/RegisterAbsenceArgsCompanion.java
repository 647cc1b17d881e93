package app.absence.register;

/** Companion of RegisterAbsenceArgs; holds nothing (its owner is built directly). */
public final class RegisterAbsenceArgsCompanion {
}
