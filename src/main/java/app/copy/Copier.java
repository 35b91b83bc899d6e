/*
 * Deep-copies a route tree: copyRoute and copyPage call each other, and context.copies maps each
 * original route to its copy, so a shared or cyclic route is copied once.
 */
package app.copy;

import androidx.lifecycle.DimenUtil;

import java.util.ArrayList;
import java.util.List;

import app.pages.AlphaView;
import app.pages.Page;
import app.pages.Route;

/**
 * Deep copies of grammars, so that a derived grammar can change its lists without touching the base.
 */
public final class Copier {

    private Copier() {
    }

    public static Route copyRoute(DimenUtil context, Route route) {
        Route done = (Route) context.copies.get(route);
        if (done != null) return done;
        List<Page> pages = new ArrayList<>(route.pages.size());
        Route copy = new Route(route.name, pages);
        // The copy is registered before its pages are filled, so a page leading back to this route
        // gets this same copy instead of recursing forever.
        context.copies.put(route, copy);
        for (Page page : (List<Page>) route.pages) pages.add(copyPage(context, page));
        return copy;
    }

    public static Page copyPage(DimenUtil context, Page page) {
        ArrayList<AlphaView> items = new ArrayList<>(page.items.size());
        for (AlphaView p : (List<AlphaView>) page.items) {
            // The regex, lookbehind flag and alias are reused as they are; only the nested route
            // is copied.
            items.add(new AlphaView(p.regex, p.lookbehind, p.alias, p.route == null ? null : copyRoute(context, p.route)));
        }
        return new Page(page.name, items);
    }
}
