package support;

import java.util.HashMap;

/** The declarations of one style ("fill:#ff0000; stroke-width:2"), by property name. */
public class StyleRule {
    public final HashMap<String, String> label = new HashMap<>();

    public StyleRule(String style) {
        for (String part : style.split(";")) {
            int colon = part.indexOf(':');
            if (colon > 0) {
                label.put(part.substring(0, colon).trim(), part.substring(colon + 1).trim());
            }
        }
    }
}
