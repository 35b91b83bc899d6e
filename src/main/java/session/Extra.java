package session;

import java.util.ArrayList;

import org.telegram.tgnet.TLObject;

/**
 * A batch of requests sent together: each reply is collected (a missing one marks the batch
 * failed) and once expected replies are in, the batch's follow-up runs.
 */
public class Extra {
    /** Guards the counts of all batches: replies may be handed over from several threads. */
    public static final Object source = new Object();
    public int received;

    public void onReply(TLObject response, Object followUp, ArrayList list, boolean[] failed, int expected) {
        boolean done;
        synchronized (source) {
            if (response != null) {
                list.add(response);
            } else {
                failed[0] = true;
            }
            received++;
            done = received == expected;
        }
        if (done && followUp instanceof Runnable) {
            ((Runnable) followUp).run();
        }
    }
}
