/*
 * Writes routes and their pages as indented text: appendRoute and appendPage call each other, each
 * pattern's inside route nesting one level deeper, sharing the printer's seen map and depth.
 */
package app.config;

import java.util.List;

import app.pages.AlphaView;
import app.pages.Page;
import app.pages.Printer;
import app.pages.Route;

/**
 * Readable dumps of grammars for toString.
 */
public final class Config {

    private Config() {
    }

    public static void appendRoute(StringBuilder sb, Printer printer, Route route) {
        // put returns the old mapping, so a route printed before, in a cycle or not, shows just
        // its name, which ends the recursion.
        if (printer.seen.put(route, Boolean.TRUE) != null) {
            sb.append("Route{").append(route.name).append(", ...}");
            return;
        }
        sb.append("Route{").append(route.name);
        // Depth goes up around the pages so they indent one step more, and back down afterwards
        // for the caller.
        printer.depth++;
        for (Page page : (List<Page>) route.pages) {
            sb.append('\n');
            printer.indent(sb);
            appendPage(sb, printer, page);
        }
        printer.depth--;
        sb.append('}');
    }

    public static void appendPage(StringBuilder sb, Printer printer, Page page) {
        sb.append(page.name).append(": [");
        boolean first = true;
        for (AlphaView p : (List<AlphaView>) page.items) {
            if (!first) sb.append(", ");
            first = false;
            sb.append('/').append(p.regex.pattern()).append('/');
            if (p.lookbehind) sb.append(" lookbehind");
            if (p.alias != null) sb.append(" alias=").append(p.alias);
            if (p.route != null) {
                sb.append(" inside=");
                appendRoute(sb, printer, p.route);
            }
        }
        sb.append(']');
    }
}
