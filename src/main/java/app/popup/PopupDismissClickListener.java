/*
 * Dismisses an ActionDispatcher's popup when the view is clicked. Mode 0 only dismisses. Any other
 * mode also stores verifyLinkTip as true, so the tip counts as seen.
 */
package app.popup;

import android.view.View;

import app.config.AppFlags;
import app.settings.SettingsStore;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final ActionDispatcher popup;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 writes no setting.
                this.popup.dismiss();
                return;
            default:
                // The popup is closed before the setting is written.
                this.popup.dismiss();
                boolean flagValue = AppFlags.enabled;
                // Remember that the link verification tip has been seen.
                SettingsStore.setBoolean("verifyLinkTip", true);
                return;
        }
    }

    public PopupDismissClickListener(ActionDispatcher popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }
}
