/*
 * Listener that records each incoming text with the indexer under the "link" key, then either
 * schedules the session for dispatch or passes the host's companions and the text to the engine.
 */
package app.dialog;

import app.config.Engine;
import app.search.indexing.Indexer;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBarHost;
import org.telegram.ui.Listener;
import org.telegram.ui.Session;

public final class BounceView implements Listener {
    public final BaseFragment host;

    /**
     * The host comes from the action bar host, which must be assignable to BaseFragment, and
     * supplies the companions used in onChange.
     */
    public BounceView(ActionBarHost actionBar) {
        this.host = actionBar;
    }

    @Override
    public final boolean onLink(String text, Session session) {
        Indexer.reunite("link", text);
        Dispatcher.schedule(session, 750L);
        return true;
    }

    @Override
    public final void onChange(String text) {
        Indexer.reunite("link", text);
        Engine.process(this.host.getCompanions(), text, true, false);
    }
}
