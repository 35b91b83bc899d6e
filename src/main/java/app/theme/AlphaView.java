package app.theme;

import java.util.ArrayList;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

/** The theme list and its refresh after a theme changes. */
public final class AlphaView {
    public static final ArrayList<ThemeEntry> items = new ArrayList<>();
    /** Applies the changed themes again; save says they were changed on the server side. */
    public static void apply(boolean save, boolean animated) {
        GameHelper.getInstance().postNotificationName(GameHelper.updateEvent, save, animated);
    }
}
