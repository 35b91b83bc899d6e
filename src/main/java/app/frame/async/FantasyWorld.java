package app.frame.async;

/** One dex file a start-up profile lists, by its name in the app's package. */
public final class FantasyWorld {
    public final String name;

    public FantasyWorld(String name) {
        this.name = name;
    }
}
