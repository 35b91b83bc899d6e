/*
 * Holds one request's answer together with the screen and the query it belongs to, and when run
 * forwards the query, the id and the response to that screen's onAnswer, in a single call with no
 * checks.
 */
package core;

import model.Source;
import org.telegram.tgnet.TLObject;
import org.telegram.ui.mp;

/** Hands a request's answer to the screen that asked, on the UI thread. */
public final class UiTask implements Runnable {
    public final mp screen;
    public final String query;
    public final int id;
    public final TLObject response;
    public final boolean flag;
    public final Source source;

    public UiTask(mp screen, String query, int id, TLObject response, boolean flag, Source source) {
        this.screen = screen;
        this.query = query;
        this.id = id;
        this.response = response;
        this.flag = flag;
        this.source = source;
    }

    @Override
    public void run() {
        screen.onAnswer(query, id, response);
    }
}
