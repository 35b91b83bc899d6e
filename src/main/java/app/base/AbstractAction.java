package app.base;

/**
 * Base of function objects; knows how many arguments it takes.
 */
public abstract class AbstractAction {
    public final int arity;

    public AbstractAction(int arity) {
        this.arity = arity;
    }
}
