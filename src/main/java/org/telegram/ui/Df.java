package org.telegram.ui;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import app.chart.data.ClickDialog;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A reply handler picked by kind. Kind 1: the answer to "may a story be published as this peer":
 * on the UI thread the progress dialog closes; yes hands the peer to the callback, an error is
 * kept for the peer's dialog.
 */
public final class Df implements RequestDelegate {
    public final int kind;
    public final Object dialog;
    public final Object callback;
    public final Object item;

    public Df(int kind, Object dialog, Object callback, Object item) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        if (kind != 1) {
            return;
        }
        int account = AccountHolder2.currentAccount;
        Dispatcher.dispatch(() -> {
            ((ClickDialog) dialog).dismiss();
            model.TruthSeeker peer = (model.TruthSeeker) item;
            long dialogId = -(peer.count != 0 ? peer.count : peer.id);
            if (error == null && response instanceof TLRPC.TL_boolTrue) {
                AccountHolder.getInstance(account).handleError(dialogId, null);
                ((Callback) callback).accept(peer);
            } else {
                AccountHolder.getInstance(account).handleError(dialogId, error != null ? error.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏 : "STORY_SEND_FORBIDDEN");
            }
        });
    }
}
