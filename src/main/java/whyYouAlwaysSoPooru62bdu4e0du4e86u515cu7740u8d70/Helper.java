package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * A recorded video: the file it was written to, when recording ended (ms), and whether it is
 * ready to be shown as it is (ready) or must first be moved to where it is sent from.
 */
public final class Helper {
    public final String path;
    public final long timestamp;
    public boolean ready;

    public Helper(String path, long timestamp) {
        this.path = path;
        this.timestamp = timestamp;
    }

    public boolean isReady() {
        return ready;
    }
}
