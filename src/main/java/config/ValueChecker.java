package config;

/** Checks a dialog id: positive ids are users, negative ones chats and channels. */
public final class ValueChecker {
    private ValueChecker() {
    }

    /** Whether the dialog is a user's. */
    public static boolean check(long dialogId) {
        return dialogId > 0;
    }
}
