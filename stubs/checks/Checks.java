// Stands in for exoplayer's Assertions / Guava's Preconditions.checkArgument.
package checks;

public final class Checks {
    private Checks() {}

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
