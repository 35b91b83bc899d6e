/*
 * Routes an item click at a given position to one of two handlers, chosen by the mode fixed at
 * construction. Each handler casts the stored target to the type it needs, so mode and target must
 * be paired correctly or a ClassCastException follows.
 */
package app.ui.animation;

import android.view.View;

import org.telegram.ui.Components.em;

import app.fonts.BanInfoHolder;
import app.fonts.TypefaceSettings;
import popup.Dialog;
import session.SessionHost;
import session.SessionHostImpl;

public final class ClickDispatcher implements em {
    public final int mode;
    public final Object target;

    public ClickDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void 在这里被神选中的人将被授予神之眼(View view, int position) {
        switch (mode) {
            // Mode 0 expects a ChatHost target; every other mode falls to the default branch and
            // expects a Dialog.
            case 0:
            {
                ChatHost chatHost = (ChatHost) target;
                // The position indexes the list returned by BanInfoHolder.getTypefaces(), so it
                // must lie within that list's bounds.
                BanInfoHolder typefaceCell = BanInfoHolder.getTypefaces().get(position);
                String typeface = typefaceCell.key;
                chatHost.fontView.setFont(typeface);

                TypefaceSettings settings = TypefaceSettings.getInstance(chatHost.currentAccount);
                // The chosen key is kept in memory and also saved to preferences under "typeface";
                // apply() writes asynchronously.
                String selectedTypeface = settings.typeface = typefaceCell.key;
                settings.preferences.edit().putString("typeface", selectedTypeface).apply();

                SessionHost sessionHost = chatHost.sessionHost;
                // Only a SessionHostImpl host is told about the new typeface.
                if (sessionHost instanceof SessionHostImpl) {
                    ((SessionHostImpl) sessionHost).applyTypeface(typefaceCell);
                }

                chatHost.showTypefaceList(false);
                break;

            }
            default:
            {
                Dialog dialog = (Dialog) target;
                dialog.delegate.onItemSelected(position);
                // The isShowing check avoids calling dismiss on a dialog that is no longer shown.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
