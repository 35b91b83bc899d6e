/*
 * Tests how Route inserts and finds pages along slash-separated paths, and how it builds derived
 * routes. The page helper makes a page with one AlphaView whose pattern is the page name and which
 * may link to a nested route. The names helper flattens a page list into a space-separated string
 * for comparison.
 */
package app.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import app.syntax.Flavor;

/** Grammar routes: inserting and finding pages by path, deriving routes. */
public class RouteTest {

    /**
     * The last argument is the nested route that a path descends into; null means the page has no
     * nested route.
     */
    private static Page page(String name, Route inside) {
        ArrayList<Object> items = new ArrayList<>();
        items.add(new AlphaView(Pattern.compile(name), false, null, inside));
        return new Page(name, items);
    }

    private static Route route(String name, Page... pages) {
        return new Route(name, new ArrayList<>(Arrays.asList(pages)));
    }

    private static String names(List<?> pages) {
        StringBuilder sb = new StringBuilder();
        for (Object p : pages) sb.append(((Page) p).name).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void addAndFindPagesByPath() {
        Page c = page("c", null);
        Route nested = route("n", c);
        Route root = route("r", page("a", null), page("b", nested));

        // The path "b/c" goes into b's nested route and puts the new pages in front of c, which
        // gives "x y c".
        root.addPages("b/c", page("x", null), page("y", null));
        // A one-segment path inserts in front of the named root page, which gives "z a b".
        root.addPages("a", page("z", null));
        // There is no page q, and a has no nested route, so this line and the next change nothing.
        root.addPages("q/c", page("never", null));
        root.addPages("a/c", page("never", null));
        assertEquals("z a b", names(root.pages));
        assertEquals("x y c", names(nested.pages));

        assertSame(c, root.findPageByPath("b/c"));
        // The lookup returns null when it reaches a page that has no nested route.
        assertNull(root.findPageByPath("a/c"));
        assertNull(root.findPageByPath("b/none"));
        assertNull(root.findPageByPath("none"));
    }

    @Test
    public void derivedRoutesOverrideCopyAndFilter() {
        Page b = page("b", null);
        Route base = route("base", page("class-name", null), page("boolean", null), b, page("function", null));
        Page b2 = page("b", null), extra = page("extra", null);

        // withPages copies each base page as a new object and swaps in a passed page where the
        // names match (b2 replaces b). The unmatched "extra" page is not added.
        Route over = base.withPages("o", b2, extra);
        assertEquals("class-name boolean b function", names(over.pages));
        assertSame(b2, over.pages.get(2));
        assertNotSame(base.pages.get(0), over.pages.get(0));

        // Which pages are dropped depends on the Flavor number. Flavor 20 drops boolean, Flavor 21
        // drops class-name even when a replacement is passed, and Flavor 5 drops class-name and
        // function while b2 still replaces b.
        assertEquals("class-name b function", names(base.filterPages("f", new Flavor(20)).pages));
        assertEquals("boolean b function", names(base.filterPages("f", new Flavor(21), page("class-name", null)).pages));
        Route other = base.filterPages("f", new Flavor(5), b2);
        assertEquals("boolean b", names(other.pages));
        assertSame(b2, other.pages.get(1));
        // None of the derivations change the base route, which keeps its four pages.
        assertEquals(4, base.pages.size());
    }
}
