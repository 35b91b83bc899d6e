/*
 * Handles the reply to a Telegram RPC request in one of two ways, picked by the constructor that
 * built the callback. For kind 0, and only when no error came back, it marks the single message id
 * kept in length in stored dialog messages, then passes the response to Account2 as a Reply. Any
 * other kind posts a UiTask carrying the response and the saved fields to the main thread, whether
 * or not an error occurred.
 */
package core;

import java.util.ArrayList;

import model.Payload;
import model.Reply;
import model.Source;
import org.telegram.tgnet.TLObject;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.mp;

public final class AccountCallback implements RequestDelegate{
    public final AccountComponent TintedDrawable;
    public final Object extra;
    public final int length;
    // 0: request made by Account2, otherwise by mp
    public final int kind;
    public final boolean flag;
    public final Source source;

    /**
     * Sets kind 1, so run takes the default branch, and keeps the String in extra.
     */
    public AccountCallback(final mp mp, final String s, final int n, final boolean b, final Source source) {
        this.kind = 1;
        this.TintedDrawable = mp;
        this.extra = s;
        this.length = n;
        this.flag = b;
        this.source = source;
    }

    /**
     * Sets kind 0; extra keeps the Payload, which run checks for null before reading it.
     */
    public AccountCallback(final Account2 account2, final int n, final Payload payload, final Source source, final boolean b) {
        this.kind = 0;
        this.TintedDrawable = account2;
        this.length = n;
        this.extra = payload;
        this.source = source;
        this.flag = b;
    }

    @Override
    public final void run(final TLObject ticket, final TLRPC.TL_error tl_error) {
        switch (this.kind) {
            case 0: {
                final Account2 TintedDrawable = (Account2)this.TintedDrawable;
                final Payload payload = (Payload)this.extra;
                if (tl_error == null) {
                    // The list holds exactly one id, the value of length.
                    final ArrayList<Integer> list = new ArrayList<Integer>();
                    list.add(Integer.valueOf(this.length));
                    // the payload's id is used negated; without a payload the source's id is used
                    TintedDrawable.getMessagesStorage().updateDialogMessages(-1, 0,
                            payload != null ? -payload.kind : this.source.kind, list, null,
                            !this.flag, false);
                    // Runs only after the storage update, and the cast assumes the response is a
                    // Reply.
                    TintedDrawable.processReply((Reply)ticket, false);
                }
                break;
            }
            default: {
                final mp mp = (mp)this.TintedDrawable;
                final String s = (String)this.extra;
                final int n4 = this.length;
                final boolean b = this.flag;
                final Source source = this.source;
                // The error is not handed on, so UiTask receives only the response object.
                MainThread.post(new UiTask(mp, s, n4, ticket, b, source));
                break;
            }
        }
    }
}
