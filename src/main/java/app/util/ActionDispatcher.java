/*
 * Exposes one shared Registry, ITEM, created once when this class initializes.
 */
package app.util;

public abstract class ActionDispatcher {
    public static final Registry ITEM = new Registry();

}
