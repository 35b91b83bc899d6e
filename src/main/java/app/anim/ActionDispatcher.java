/*
 * Runnable that calls one DialogClickListener action, chosen by the mode given at construction, so
 * one class can be posted for several dialog buttons.
 */
package app.anim;

public final class ActionDispatcher implements Runnable {
    public final int mode;
    public final DialogClickListener dialog;

    public ActionDispatcher(DialogClickListener dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                dialog.startGame();
                return;
            case 1:
                dialog.showForumPlatform();
                return;
            case 2:
                dialog.showActionAdventure(true, false);
                return;
            default:
                // Every mode other than 0, 1 or 2, including negatives, ends up here.
                DialogClickListener.startTraveler(dialog);
                return;
        }
    }
}
