package app.functions;

/** Base of a function object: how many arguments its call takes. */
public abstract class PopupActions {
    public final int arity;

    public PopupActions(int arity) {
        this.arity = arity;
    }
}
