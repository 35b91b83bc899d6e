/*
 * Dialog dismiss listener that tells the owning chat host its dialog is no longer visible; both
 * mode branches call the same thing, so the mode value never changes the outcome.
 */
package app.ui.animation;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final ChatHost owner;

    public DismissListener(ChatHost owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                this.owner.setDialogVisible(false);
                return;
            default:
                this.owner.setDialogVisible(false);
                return;
        }
    }
}
