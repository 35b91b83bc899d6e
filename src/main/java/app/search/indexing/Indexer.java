package app.search.indexing;

import app.config.Logger2;

/**
 * Records what the user did (an action name and its object, such as "link" and the url).
 */
public final class Indexer {

    public static void reunite(String action, String object) {
        Logger2.debug("user action " + action + ": " + object);
    }
}
