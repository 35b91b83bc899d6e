package requests;

import java.util.HashSet;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

/** A tutorial screen: Fantasy waits for the reply that fills a page, Chosen for the answer to a choice. */
public final class TutorialHost {
    public static class Fantasy extends Reply {
        /** Pages still waiting for their reply. */
        public static final HashSet<Fantasy> entries = new HashSet<>();

        public Fantasy() {
            entries.add(this);
        }

        @Override
        public void onReply(TLObject response, TLRPC.TL_error error) {
            entries.remove(this);
            super.onReply(response, error);
        }
    }

    public static class Chosen extends Reply {
    }
}
