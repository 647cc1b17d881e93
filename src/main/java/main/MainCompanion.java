package main;

/**
 * MainActivity's companion (MainActivity.Companion); it holds no state (MainActivityCompanion in
 * app.session's callers is this).
 */
public final class MainCompanion {
}
