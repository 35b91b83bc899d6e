package app.config;

import org.telegram.tgnet.TLRPC;

/** Usernames as lists and comparisons use them. */
public final class UserNames {
    private UserNames() {
    }

    /** The user's username, or "" when it has none (or there is no user). */
    public static String usernameOf(TLRPC.User user) {
        return user != null && user.username != null ? user.username : "";
    }
}
