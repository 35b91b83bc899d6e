package recorder;

/**
 * Told which of a recorder's links the user chose (an index into links); the chosen url goes to
 * the opener. An index outside the list is ignored.
 */
public final class LinkCallback {
    public interface Opener {
        void open(String url);
    }

    public final String[] links;
    public final Opener opener;

    public LinkCallback(String[] links, Opener opener) {
        this.links = links;
        this.opener = opener;
    }

    public static void handle(LinkCallback callback, Integer index) {
        if (index == null || index < 0 || index >= callback.links.length) {
            return;
        }
        callback.opener.open(callback.links[index]);
    }
}
