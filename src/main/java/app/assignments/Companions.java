/*
 * An abstract holder that exposes one CompanionMarker, created when the class is initialised.
 */
package app.assignments;

public abstract class Companions {

  public static final CompanionMarker Companion = new CompanionMarker();
}
