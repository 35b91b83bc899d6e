package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

/**
 * A {@link Runnable} that runs one of {@link PopupController}'s static actions on a
 * controller. {@link #action} selects the action and {@link #target} is the controller
 * it is run on.
 *
 * @see PopupController
 */
public final class ActionRunnable implements Runnable {

    // Selects which PopupController action is run
    public final int action;
    // The PopupController instance the action is run on
    public final PopupController target;

    /**
     * Creates an ActionRunnable for a specific action on a controller.
     *
     * @param target the PopupController instance the action is run on
     * @param action the identifier selecting which action to run
     */
    public ActionRunnable(PopupController target, int action) {
        // The action is not range-checked here; run() treats any value other than 0 or 1 as the
        // default action.
        this.action = action;
        this.target = target;
    }

    /**
     * Runs the stored action on the stored target controller.
     */
    @Override
    public final void run() {
        final int act = action;
        PopupController target = this.target;
        // 0 runs performFirstAction, 1 runs performSecondAction, and every other value falls
        // through to performDefaultAction.
        switch (act) {
            case 0:
                PopupController.performFirstAction(target);
                break;
            case 1:
                PopupController.performSecondAction(target);
                break;
            default:
                PopupController.performDefaultAction(target);
        }
    }
}
