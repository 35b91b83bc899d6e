/*
 * Holds five map fields; process looks up a world in the first map and passes the result to
 * ViewUtils.childList.
 */
package app.util;

import app.collection.DefaultMap;
import app.ui.util.ViewUtils;
import app.world.FantasyWorld;

import java.util.Map;

public final class Registry {
    public final Map first, second, third, fourth;
    public final Map guide;

    public Registry() {
        // The chained assignment makes all five fields reference the same DefaultMap.INSTANCE
        // object.
        guide = fourth = third = second = first = DefaultMap.INSTANCE;
    }


    public static void process(Registry registry, FantasyWorld kClass) {
        ViewUtils.childList(registry.first.get(kClass));
    }
}
