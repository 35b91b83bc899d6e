/*
 * Closes a Dispatcher's popup when the back key is pressed. The Dispatcher and mode are fixed at
 * construction, and the popupWindow field is read again on each event, so the popup current at
 * that moment is the one closed.
 */
package app.popup;

import android.view.KeyEvent;
import android.widget.PopupWindow;

import app.chart.data.KeyEventListener;

public final class PopupKeyHandler implements KeyEventListener {
    /**
     * Only picks a switch branch; 0 and every other value run the same code.
     */
    public final int mode;
    public final Dispatcher holder;

    public PopupKeyHandler(Dispatcher holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void dismissPopupOnBack(KeyEvent event) {
        int mode = this.mode;
        Dispatcher holder = this.holder;
        // Both modes dismiss the popup on the first press of the back key (key code 4).
        switch (mode) {
            case 0:
                holder.getClass();
                // A repeat count of 0 ignores auto-repeat events from a held key.
                if (event.getKeyCode() == 4 && event.getRepeatCount() == 0) {
                    PopupWindow popup = holder.popupWindow;
                    // Skips dismiss when no popup exists yet or it is already closed.
                    if (popup != null && popup.isShowing()) {
                        holder.popupWindow.dismiss();
                    }
                }
                break;
            default:
                holder.getClass();
                if (event.getKeyCode() == 4 && event.getRepeatCount() == 0) {
                    PopupWindow popup = holder.popupWindow;
                    if (popup != null && popup.isShowing()) {
                        holder.popupWindow.dismiss();
                    }
                }
                break;
        }
    }
}
