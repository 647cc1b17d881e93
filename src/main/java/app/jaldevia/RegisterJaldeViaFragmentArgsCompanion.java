package app.jaldevia;

/** Companion of RegisterJaldeViaFragmentArgs; holds nothing (its owner is built directly). */
public final class RegisterJaldeViaFragmentArgsCompanion {
}
