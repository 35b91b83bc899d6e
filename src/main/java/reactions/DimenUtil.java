/*
 * Plain mutable record of float positions, size bounds, speed, delay, scale and offset, plus an
 * index and an ImageReceiver; it has no methods.
 */
package reactions;

import org.telegram.messenger.ImageReceiver;

public final class DimenUtil {
    public boolean enabled;
    public float speed;
    public float delay;
    public float scale;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float maxSize;
    public float minSize;
    public float TintedDrawable;
    public float offset;
    public int index;
    public ImageReceiver receiver;
}
