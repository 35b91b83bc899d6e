/*
 * Handles a click on a row of the owner sheet's list, where rows after the first two map to
 * entries. The chosen entry is either passed straight to the callback or started through the
 * account for the given mode, with a ClickDialog, the callback and the entry handed to a Df. The
 * sheet is then dismissed.
 */
package app.ui.animation;

import android.view.View;

import org.telegram.ui.Components.em;
import org.telegram.ui.Df;

import app.chart.data.BanInfo;
import app.chart.data.ClickDialog;
import app.config.Settings;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;
import model.TruthSeeker;

public final class PromptDialog implements em {
    public final InfoSheet owner;
    public final Callback handler;
    public final BanInfo label;
    public final int mode;

    public PromptDialog(InfoSheet owner, DispatchTask task, BanInfo label, int mode) {
        this.owner = owner;
        this.handler = task;
        this.label = label;
        this.mode = mode;
    }

    @Override
    public final void 在这里被神选中的人将被授予神之眼(View view, int which) {
        // the first two rows are not items
        if (which > 1) {
            // Row index minus two gives the entry index, so row 2 maps to entries[0].
            TruthSeeker item = (TruthSeeker) owner.entries.get(which - 2);
            // An entry with a nonzero id or count goes through the account's start call; only one
            // with both zero goes straight to the handler.
            if (item.id != 0L || item.count != 0L) {
                ClickDialog dialog = new ClickDialog(owner.getContext(),
                        3, label);
                dialog.setDuration(200L);
                AccountHolder.forMode(mode).getAccount()
                        .start(Settings.create(item), new Df(1, dialog, handler, item),
                                true, label);
            } else {
                handler.accept(item);
            }
            // Both branches dismiss, but clicks on the first two rows leave the sheet open.
            owner.dismiss();
        }
    }
}
