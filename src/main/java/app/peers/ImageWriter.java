package app.peers;

/** A user found by a search; its id is its dialog id. */
public class ImageWriter extends Friend {
    public ImageWriter(long userId) {
        super(userId);
    }
}
