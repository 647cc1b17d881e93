package app.auth;

/**
 * A stored auth token as app.token.TokenValidator checks it (Firebase Installations' persisted
 * entry): the token, when it was issued and how long it lasts, both in seconds.
 */
public final class TokenRecord {
    public String token;
    public long issuedAt;
    public long expiresIn;
}
