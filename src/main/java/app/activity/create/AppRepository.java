package app.activity.create;

/** The participant picker directions' companion (CompanionHolder.Companion): holds no state. */
public final class AppRepository {
}
