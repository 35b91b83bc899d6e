package requests;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;

/** Applies a reply to the current account on the UI thread (kind 25: the user's own record). */
public final class Wrapper implements Runnable {
    public final Object target;
    public final int kind;
    public final TLObject response;

    public Wrapper(Object target, int kind, TLObject response) {
        this.target = target;
        this.kind = kind;
        this.response = response;
    }

    @Override
    public void run() {
        if (kind == 25 && response instanceof TLRPC.User) {
            AccountHolder2 holder = (AccountHolder2) target;
            holder.setCurrentUser((TLRPC.User) response);
            holder.saveConfig(false);
        }
    }
}
