package callbacks;

import java.util.HashSet;

/** A track chooser; tracks in a blocked language are never chosen. */
public final class Selector {
    public final HashSet<String> blockedLanguages = new HashSet<>();
}
