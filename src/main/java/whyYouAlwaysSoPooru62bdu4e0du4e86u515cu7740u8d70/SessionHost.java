package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.telegram.tgnet.TLObject;

/** Loads made of several requests, whose replies are gathered on the UI thread. */
public final class SessionHost {
    private SessionHost() {
    }

    /** One answered request of a load: its id and reply (null when it failed). */
    public static final class Result {
        public final long id;
        public final TLObject response;

        Result(long id, TLObject response) {
            this.id = id;
            this.response = response;
        }
    }

    /** A load: the replies of its requests, kept in request-id order. */
    public static class LoadTask {
        public static final Comparator<Result> comparator = (a, b) -> Long.compare(a.id, b.id);

        public final ArrayList<Result> results = new ArrayList<>();

        public void onResult(long id, TLObject response) {
            results.add(new Result(id, response));
            Collections.sort(results, comparator);
        }
    }

    /** Hands one request's reply to its load on the UI thread. */
    public static final class LoadResultRunnable implements Runnable {
        private final LoadTask task;
        private final long id;
        private final TLObject response;
        public final int kind;

        public LoadResultRunnable(LoadTask task, long id, TLObject response, int kind) {
            this.task = task;
            this.id = id;
            this.response = response;
            this.kind = kind;
        }

        @Override
        public void run() {
            task.onResult(id, response);
        }
    }
}
