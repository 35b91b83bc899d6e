package api;

import java.util.List;

import app.fonts.BanInfoHolder;

/** The typefaces the editor's text tool offers, in the order its typeface list shows them. */
public final class Registry {
    private Registry() {
    }

    public static List<BanInfoHolder> getItems() {
        return BanInfoHolder.getTypefaces();
    }
}
