package groups;

/** A group of tracks of one media item that play the same content: each track's language. */
public final class HeaderHost {
    public final int length;
    public final String[] languages;

    public HeaderHost(String... languages) {
        this.languages = languages;
        this.length = languages.length;
    }
}
