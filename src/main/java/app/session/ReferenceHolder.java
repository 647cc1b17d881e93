package app.session;

/**
 * Holds one reference until it is released: the disposal callback (SwitchLambda kind 14) clears it
 * so the referenced object can be collected.
 */
public final class ReferenceHolder {
    public Object reference;
}
