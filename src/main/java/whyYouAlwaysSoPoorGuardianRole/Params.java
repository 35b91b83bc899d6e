package whyYouAlwaysSoPoorGuardianRole;

/** A sticker set the user asked to install, and when (ms) the request was made. */
public class Params {
    public final long id;
    public final long timestamp;

    public Params(long id, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
    }
}
