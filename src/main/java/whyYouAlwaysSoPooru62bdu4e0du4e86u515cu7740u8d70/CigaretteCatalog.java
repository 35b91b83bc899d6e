package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ReplyScreen;
import org.telegram.ui.ResultFragment;

/** Screens' reply holders and tasks that ResponseDispatcher posts to the UI thread. */
public final class CigaretteCatalog {
    private CigaretteCatalog() {
    }

    /** A screen waiting on a reply that may come back empty. */
    public static class ContextHolder extends ReplyScreen {
    }

    /** Hands a reply or its error to the fragment that sent the request. */
    public static final class ResultTask implements Runnable {
        public final TLObject response;
        public final TLRPC.TL_error error;
        public final ResultFragment fragment;
        public final boolean flag;

        public ResultTask(TLObject response, TLRPC.TL_error error, ResultFragment fragment, boolean flag) {
            this.response = response;
            this.error = error;
            this.fragment = fragment;
            this.flag = flag;
        }

        @Override
        public void run() {
            fragment.onReply(response, error, flag);
        }
    }
}
