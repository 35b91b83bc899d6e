package core;

import java.util.regex.Pattern;

/** Shared by the message lists: pattern splits a search query into its words. */
public final class MessageController {
    public static final Pattern pattern = Pattern.compile("\\s+");

    private MessageController() {
    }
}
