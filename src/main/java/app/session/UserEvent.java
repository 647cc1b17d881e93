package app.session;

/**
 * Base of the session events sent through CacheEvents and handled by SessionEffectHandler: LogIn,
 * LogOut, SignOut, OnboardingComplete, MembershipChanged and ConfigurationChanged.
 */
public abstract class UserEvent {
}
