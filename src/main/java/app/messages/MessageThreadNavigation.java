/*
 * Only holds a shared NavigationCompanion instance and declares nothing else.
 */
package app.messages;

public abstract class MessageThreadNavigation
{
		public static final NavigationCompanion Companion = new NavigationCompanion();
}
