package app.search.indexing;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;

/**
 * Whether search is switched on for a feature (by its id) in the app's shared settings; on until
 * the user turns it off.
 */
public final class SearchIndexer {

    public static boolean isActive(int feature) {
        return AccountHolder.getPreferences().getBoolean("search_" + feature, true);
    }
}
