package app.session;

/**
 * Has no members. It is held as Result.Companion.
 */
public final class ResultCompanion {
}
