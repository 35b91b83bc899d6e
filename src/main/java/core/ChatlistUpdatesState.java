package core;

import org.telegram.tgnet.TLRPC;

/** The latest updates of one chat folder; flag is set while they are being loaded. */
public class ChatlistUpdatesState {
    public final TLRPC.TL_chatlists_chatlistUpdates updates;
    public final long time;
    public boolean flag;

    public ChatlistUpdatesState(TLRPC.TL_chatlists_chatlistUpdates updates) {
        this.updates = updates;
        this.time = System.currentTimeMillis();
    }
}
