package app.anim;

import org.telegram.messenger.ImageReceiver;

/** A story page's media track: what runs when it is ready, its image, and whether it is done. */
public class Track {
    public final Runnable callback;
    public final ImageReceiver receiver;
    public boolean done;

    public Track(Runnable callback, ImageReceiver receiver) {
        this.callback = callback;
        this.receiver = receiver;
    }
}
