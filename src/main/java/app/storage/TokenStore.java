package app.storage;

/**
 * The store app.token.TokenValidator is built with (Firebase Installations' Utils takes its clock
 * here); TokenValidator reads the time itself and calls no member of it.
 */
public final class TokenStore {
}
