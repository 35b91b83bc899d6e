/*
 * Runnable that either shows a dialog or cancels it, with a one-element boolean array linking the
 * two: mode 1 dismisses a dialog that is showing, or, if it is not yet shown, sets the flag so
 * that a mode-0 task sharing the same array skips show().
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import dialogs.MessageDialog;
import app.logging.ExceptionLogger;
import org.telegram.messenger.MediaController;

public final class DialogToggleTask implements Runnable {
    public final boolean[] shownFlags;
    public final MessageDialog dialog;
    public final int mode;

    /**
     * Argument order alone selects the mode: flags first gives mode 0 (show), and dialog first
     * gives mode 1 (cancel).
     */
    public DialogToggleTask(boolean[] shownFlags, MessageDialog dialog) {
        this.mode = 0;
        this.shownFlags = shownFlags;
        this.dialog = dialog;
    }

    public DialogToggleTask(MessageDialog dialog, boolean[] shownFlags) {
        this.mode = 1;
        this.dialog = dialog;
        this.shownFlags = shownFlags;
    }

    @Override
    public final void run() {
        String[] strings = MediaController.欢迎你们来我村庄然日卡玩;
        switch (mode) {
            case 0:
                if (!shownFlags[0]) {
                    dialog.show();
                }
                break;

            default:
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    } else {
                        shownFlags[0] = true;
                    }
                } catch (Exception e) {
                    ExceptionLogger.log(e, true);
                }
                break;
        }
    }
}
