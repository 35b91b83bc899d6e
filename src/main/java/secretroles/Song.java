package secretroles;

import org.telegram.tgnet.TLObject;

/** A page an article viewer shows: its address, and the page once loaded. */
public class Song {
    public final String url;
    public TLObject page;

    public Song(String url) {
        this.url = url;
    }
}
