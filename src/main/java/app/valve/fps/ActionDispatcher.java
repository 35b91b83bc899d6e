/*
 * Final subclass of PopupActions, built with argument 0.
 */
package app.valve.fps;

public final class ActionDispatcher extends app.functions.PopupActions {

    protected ActionDispatcher() {
        super(0);
    }

    /**
     * Starts as eight null slots.
     */
    public static final ActionDispatcher[] INSTANCES = new ActionDispatcher[8];
}
