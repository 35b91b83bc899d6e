package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLObject;
import org.telegram.ui.Fh;

/** UI-thread steps that hand a request's reply to where it is kept or shown. */
public final class ResultTasks {
    private ResultTasks() {
    }

    /** kind 1: the reply goes into the account's store; kind 28: to the screen that asked. */
    public static final class ResultRunnable implements Runnable {
        private final Object target;
        private final long id;
        private final TLObject response;
        private final int kind;

        public ResultRunnable(DataStore store, long id, TLObject response, int kind) {
            this.target = store;
            this.id = id;
            this.response = response;
            this.kind = kind;
        }

        public ResultRunnable(Fh fragment, TLObject response, long id, int kind) {
            this.target = fragment;
            this.id = id;
            this.response = response;
            this.kind = kind;
        }

        @Override
        public void run() {
            if (kind == 28) {
                ((Fh) target).onResult(response, id);
            } else {
                ((DataStore) target).put(id, response);
            }
        }
    }
}
