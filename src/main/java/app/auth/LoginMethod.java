package app.auth;

/**
 * How a user signs in with the school system: app.session2.Credentials (username and password) or
 * app.session2.Cookies (a cookie string from single sign-on). Named common.Session and
 * credentials.Auth by some callers. Not sealed: Java forbids permitted subclasses in another package
 * outside a named module, so a Kotlin `when` over it needs an else branch.
 */
public abstract class LoginMethod {
}
