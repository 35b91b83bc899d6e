// Stands in for exoplayer's Assertions.
package checks;

public final class ChatSession {

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
