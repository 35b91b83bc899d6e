package org.telegram.ui;

import org.telegram.tgnet.TLObject;

/** Hands a reply to its screen on the UI thread; kind says which request it answers (5, 9 or 12). */
public final class ResponseTask implements Runnable {
    public final ReplyScreen screen;
    public final TLObject response;
    public final boolean flag;
    public final int kind;

    public ResponseTask(ReplyScreen screen, TLObject response, boolean flag, int kind) {
        this.screen = screen;
        this.response = response;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        screen.onReply(response, null, flag);
    }
}
