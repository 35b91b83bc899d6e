package lang;

/** Null-safe equality, as the Kotlin runtime checks it. */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
