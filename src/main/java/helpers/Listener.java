package helpers;

import org.telegram.messenger.ImageReceiver;

/** Told when an image has been set, so its bitmap can be cached. */
public interface Listener {
    void cacheBitmap(ImageReceiver image, boolean set_image, boolean memCache, boolean speedShrink);
}
