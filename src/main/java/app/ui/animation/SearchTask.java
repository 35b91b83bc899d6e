/*
 * Runs one sticker search for the controller's current query. It sends the request and keeps its
 * id in requestId. On the UI thread it replaces results with the found stickers, ends the
 * searching state and refreshes the list.
 */
package app.ui.animation;

import org.telegram.tgnet.ConnectionsManager;
import org.telegram.tgnet.TLRPC;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** Asks the server for stickers matching the controller's query; a reply for an older query is dropped. */
public final class SearchTask implements Runnable {
    public final SearchController controller;

    public SearchTask(SearchController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        final SearchController c = controller;
        // The query is captured at send time, so the reply can be checked against whatever c.query
        // holds when it arrives.
        final String query = c.query;
        TLRPC.TL_messages_searchStickers req = new TLRPC.TL_messages_searchStickers();
        req.q = query;
        c.requestId = ConnectionsManager.getInstance(c.parent.currentAccount).sendRequest(req, (response, error) -> Dispatcher.runOnUiThread(() -> {
            // If the query changed meanwhile, this reply is dropped and requestId and results stay
            // with the newer search.
            if (!query.equals(c.query)) {
                return;
            }
            c.requestId = -1;
            c.results.clear();
            // An error or any other reply type leaves results empty, yet the search still counts
            // as loaded.
            if (response instanceof TLRPC.TL_messages_foundStickers) {
                c.cachedResult = (TLRPC.TL_messages_foundStickers) response;
                c.results.addAll(c.cachedResult.stickers);
            }
            c.resultsLoaded = true;
            c.setSearching(false);
            c.refresh();
        }));
    }
}
