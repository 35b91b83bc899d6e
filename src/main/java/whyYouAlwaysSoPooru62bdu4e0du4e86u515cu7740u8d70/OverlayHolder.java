package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLObject;

/**
 * Hands a search page that came back from the server to its session, on the UI thread
 * (mode 0 first page, 1 next page).
 */
public final class OverlayHolder implements Runnable {
    public final SessionState session;
    public final TLObject response;
    public final int mode;

    public OverlayHolder(SessionState session, TLObject response, int mode) {
        this.session = session;
        this.response = response;
        this.mode = mode;
    }

    @Override
    public void run() {
        session.onPage(response, mode);
    }
}
