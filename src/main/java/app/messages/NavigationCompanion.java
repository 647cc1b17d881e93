/*
 * Declares no members; it serves only as the type of MessageThreadNavigation.Companion.
 */
package app.messages;

public final class NavigationCompanion
{
}
