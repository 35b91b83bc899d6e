package app.internal;

import app.functions.PopupActions;

/** Base of the app's own function objects; the arity is the number of arguments. */
public abstract class BaseFunction extends PopupActions {
    public BaseFunction(int arity) {
        super(arity);
    }
}
