package app.fonts;

import android.graphics.Typeface;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** One typeface the story text editor offers: its stored key, shown name and asset file. */
public final class BanInfoHolder {
    private static final List<BanInfoHolder> TYPEFACES = Collections.unmodifiableList(Arrays.asList(
            new BanInfoHolder("roboto", "Roboto", "fonts/rmedium.ttf"),
            new BanInfoHolder("italic", "Italic", "fonts/rmediumitalic.ttf"),
            new BanInfoHolder("condensed", "Condensed", "fonts/rcondensedbold.ttf"),
            new BanInfoHolder("mono", "Mono", "fonts/rmono.ttf"),
            new BanInfoHolder("typewriter", "Typewriter", "fonts/courier_new_bold.ttf")));

    public final String key;
    public final String name;
    public final String path;

    public BanInfoHolder(String key, String name, String path) {
        this.key = key;
        this.name = name;
        this.path = path;
    }

    /** The offered typefaces, in the order the picker lists them. */
    public static List<BanInfoHolder> getTypefaces() {
        return TYPEFACES;
    }

    /** The entry stored under key, or the first one for an unknown key. */
    public static BanInfoHolder find(String key) {
        for (BanInfoHolder entry : TYPEFACES) {
            if (entry.key.equals(key)) {
                return entry;
            }
        }
        return TYPEFACES.get(0);
    }

    public Typeface getTypeface() {
        return Dispatcher.getTypeface(path);
    }
}
