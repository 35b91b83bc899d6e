package network;

import java.util.regex.Pattern;

/** Patterns that mask secrets in logged request headers. */
public final class ItemList {
    /** Header value types that are logged as they are. */
    public static final Class[] classes = {String.class, Number.class, Boolean.class};
    /** A key; group 1 is its last four characters, the only part logged. */
    public static final Pattern pattern = Pattern.compile("[A-Za-z0-9_\\-]+([A-Za-z0-9]{4})");
    /** The secret half of a "name:secret" ticket. */
    public static final Pattern ticketPattern = Pattern.compile(":[^,;\\s]+");

    private ItemList() {
    }
}
