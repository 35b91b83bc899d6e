package common;

import org.telegram.messenger.ImageReceiver;

/**
 * Told when an image receiver has set its image; set is false when the load failed. This is the
 * receiver's own delegate under the name the callers use.
 */
public interface BitmapCallback extends ImageReceiver.ImageReceiverDelegate {
    void loadBitmap(ImageReceiver imageReceiver, boolean set, boolean isThumb, boolean fromCache);

    @Override
    default void didSetImage(ImageReceiver imageReceiver, boolean set, boolean thumb, boolean memCache) {
        loadBitmap(imageReceiver, set, thumb, memCache);
    }
}
