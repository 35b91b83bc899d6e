package app.blur;

/** What a finished row update hands back: only that it ran. */
public final class Guard {
    private Guard() {
    }

    public enum Flags {
        YOU_ARE_RIGHT
    }
}
