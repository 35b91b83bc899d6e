/*
 * Boolean-valued ActionDispatcher; constructing one registers it with the shared TagRegistry.
 */
package app.binder2;

public final class BooleanTag extends ActionDispatcher {
    public BooleanTag(Boolean value) {

        super(value);

    }
}
