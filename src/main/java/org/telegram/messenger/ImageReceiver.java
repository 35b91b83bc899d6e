package org.telegram.messenger;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

/**
 * Holds one image and its thumb for a view: set directly, or loaded by ImageLoader from a
 * location. It draws them centre-cropped into its coordinates with rounded corners and alpha, the
 * loaded image fading in over the thumb, and tells its parent view and delegate when one is set.
 */
public class ImageReceiver {

    public interface ImageReceiverDelegate {
        void didSetImage(ImageReceiver imageReceiver, boolean set, boolean thumb, boolean memCache);
    }

    private static final long FADE_DURATION = 150;

    private View parentView;
    private ImageReceiverDelegate delegate;
    private float imageX, imageY, imageW, imageH;
    private int roundRadius;
    private float alpha = 1f;
    private float currentAlpha = 1f;
    private long lastAlphaTime;
    private Drawable currentImage, currentThumb;
    private ImageLocation imageLocation, thumbLocation;
    private String ext;
    private int currentAccount;
    private boolean attached, allowLoadingOnAttachedOnly, loadPending;
    private boolean allowStartAnimation = true;
    private int autoRepeat = 1;
    private int generation;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public ImageReceiver() {
        this(null);
    }

    public ImageReceiver(View view) {
        parentView = view;
    }

    public void setParentView(View view) {
        parentView = view;
    }

    public void setDelegate(ImageReceiverDelegate delegate) {
        this.delegate = delegate;
    }

    /** Loads start only while attached to a window; a load set while detached waits for attach. */
    public void setAllowLoadingOnAttachedOnly(boolean value) {
        allowLoadingOnAttachedOnly = value;
    }

    public void setAllowStartAnimation(boolean value) {
        allowStartAnimation = value;
    }

    /** The image shown: the loaded one, or the thumb until it arrives; null when neither is set. */
    public Drawable getDrawable() {
        return currentImage != null ? currentImage : currentThumb;
    }

    /** The loaded image when it is an animated sticker, else null. */
    public org.telegram.ui.Components.RLottieDrawable getLottieDrawable() {
        return currentImage instanceof org.telegram.ui.Components.RLottieDrawable
                ? (org.telegram.ui.Components.RLottieDrawable) currentImage : null;
    }

    /** Stops the shown image's animation, if it has one. */
    public void pause() {
        if (currentImage instanceof android.graphics.drawable.Animatable) {
            ((android.graphics.drawable.Animatable) currentImage).stop();
        }
    }

    /** Starts the shown image's animation, if it has one and starting is allowed. */
    public void 就住进了高楼() {
        if (allowStartAnimation && currentImage instanceof android.graphics.drawable.Animatable) {
            ((android.graphics.drawable.Animatable) currentImage).start();
        }
    }

    /** How a set animation repeats (1: loops). */
    public void setAutoRepeat(int value) {
        autoRepeat = value;
    }

    public void setRoundRadius(int radius) {
        roundRadius = radius;
        invalidate();
    }

    /** Same as {@link #setRoundRadius(int)}. */
    public void 哥收获了好多money(int radius) {
        setRoundRadius(radius);
    }

    /** Same as {@link #setParentView(View)}. */
    public void 给我看看你吞云吐雾哥们哥们哥们(View view) {
        setParentView(view);
    }

    /** Same as {@link #onAttachedToWindow()}. */
    public void 你也来一口() {
        onAttachedToWindow();
    }

    /** An image with a thumb location: same as the full setImage with no media. */
    public void 但是人们依然爱我爱我纯真双眼(ImageLocation imageLocation, String imageFilter, ImageLocation thumbLocation, String thumbFilter,
                                Drawable thumb, long size, String ext, Object parentObject, int cacheType) {
        setImage(null, null, imageLocation, imageFilter, thumbLocation, thumbFilter, thumb, size, ext, parentObject, cacheType);
    }

    /** Same as the full setImage. */
    public void 我爱抽烟出生到太平间(ImageLocation mediaLocation, String mediaFilter, ImageLocation imageLocation, String imageFilter,
                         ImageLocation thumbLocation, String thumbFilter, Drawable thumb, long size, String ext,
                         Object parentObject, int cacheType) {
        setImage(mediaLocation, mediaFilter, imageLocation, imageFilter, thumbLocation, thumbFilter, thumb, size, ext, parentObject, cacheType);
    }

    /** Drops the image, its thumb and any load in progress. */
    public void 和他们一起击败强敌() {
        cancelLoadImage();
        imageLocation = thumbLocation = null;
        currentImage = currentThumb = null;
        invalidate();
    }

    public void setAlpha(float value) {
        alpha = value;
    }

    public void setImageCoords(float x, float y, float width, float height) {
        imageX = x;
        imageY = y;
        imageW = width;
        imageH = height;
    }

    public void setImageBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap != null ? new BitmapDrawable(null, bitmap) : null);
    }

    /** Shows drawable at once, dropping any location being loaded. */
    public void setImageBitmap(Drawable drawable) {
        cancelLoadImage();
        imageLocation = thumbLocation = null;
        loadPending = false;
        currentImage = drawable;
        currentThumb = null;
        currentAlpha = 1f;
        onImageSet(drawable != null, false, true);
    }

    public void setImage(String url, String filter, Drawable thumb, String ext, long size) {
        setImage(null, null, ImageLocation.getForPath(url), filter, null, null, thumb, size, ext, null, 0);
    }

    public void setImage(ImageLocation imageLocation, String filter, Drawable thumb, String ext, Object parentObject, int cacheType) {
        setImage(null, null, imageLocation, filter, null, null, thumb, 0, ext, parentObject, cacheType);
    }

    /**
     * The media (a whole video or animation) or else the image is loaded as the main image; the
     * image, when a media is set too, or else the thumb location, as its thumb; thumb shows until
     * one of them is there. parentObject is the message the media belongs to.
     */
    public void setImage(ImageLocation mediaLocation, String mediaFilter, ImageLocation imageLocation, String imageFilter,
                         ImageLocation thumbLocation, String thumbFilter, Drawable thumb, long size, String ext,
                         Object parentObject, int cacheType) {
        ImageLocation main = mediaLocation != null ? mediaLocation : imageLocation;
        ImageLocation second = mediaLocation != null && imageLocation != null ? imageLocation : thumbLocation;
        boolean sameMain = main != null && this.imageLocation != null && currentImage != null && main.getKey() != null && main.getKey().equals(this.imageLocation.getKey());
        if (!sameMain) {
            cancelLoadImage();
            currentImage = null;
        }
        currentAccount = parentObject instanceof MessageObject ? ((MessageObject) parentObject).currentAccount : 0;
        this.imageLocation = main;
        this.thumbLocation = second;
        this.ext = mediaLocation != null ? ext : null;
        currentThumb = thumb;
        if (currentImage == null) {
            loadPending = true;
            if (attached || !allowLoadingOnAttachedOnly) {
                startLoads();
            }
        }
        invalidate();
    }

    private void startLoads() {
        loadPending = false;
        generation++;
        if (thumbLocation != null) {
            ImageLoader.getInstance().loadImage(this, thumbLocation, null, currentAccount, true, generation);
        }
        if (imageLocation != null) {
            ImageLoader.getInstance().loadImage(this, imageLocation, ext, currentAccount, false, generation);
        }
    }

    /** A loaded bitmap (null when the load failed) for the load numbered generation. */
    void setImageBitmapByKey(Bitmap bitmap, boolean thumb, boolean memCache, int generation) {
        if (generation != this.generation || bitmap == null || thumb && currentImage != null) {
            return;
        }
        Drawable drawable = new BitmapDrawable(null, bitmap);
        if (thumb) {
            currentThumb = drawable;
        } else {
            currentImage = drawable;
            if (!memCache) {
                currentAlpha = 0f;
                lastAlphaTime = SystemClock.elapsedRealtime();
            } else {
                currentAlpha = 1f;
            }
        }
        onImageSet(true, thumb, memCache);
    }

    private void onImageSet(boolean set, boolean thumb, boolean memCache) {
        invalidate();
        if (delegate != null) {
            delegate.didSetImage(this, set, thumb, memCache);
        }
    }

    /** Stops loading the main image; the thumb and whatever is shown stay. */
    public void cancelLoadImage() {
        generation++;
        if (imageLocation != null && currentImage == null) {
            ImageLoader.getInstance().cancelLoad(imageLocation, currentAccount);
        }
        loadPending = false;
    }

    /** Turns the receiver on (it loads as if attached) or off; off with cancel also drops the pending load. */
    public void setActive(boolean active, boolean cancel) {
        if (active) {
            onAttachedToWindow();
            return;
        }
        onDetachedFromWindow();
        if (cancel) {
            cancelLoadImage();
        }
    }

    public boolean onAttachedToWindow() {
        attached = true;
        if (loadPending) {
            startLoads();
        }
        return currentImage != null;
    }

    public void onDetachedFromWindow() {
        attached = false;
        if (allowLoadingOnAttachedOnly && currentImage == null && (imageLocation != null || thumbLocation != null)) {
            generation++;
            loadPending = true;
        }
    }

    /** What is shown now (the image, else its thumb), or null when nothing is. */
    public helpers.BitmapHolder getBitmapHolder() {
        Drawable drawable = currentImage != null ? currentImage : currentThumb;
        if (drawable == null) {
            return null;
        }
        return new helpers.BitmapHolder(drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null, drawable);
    }

    /** Another name callers use for {@link #getBitmapHolder()}. */
    public helpers.BitmapHolder 和它们一起击败强敌() {
        return getBitmapHolder();
    }

    public boolean hasBitmapImage() {
        return currentImage != null || currentThumb != null;
    }

    /** True once the main image, not only its thumb, is shown. */
    public boolean hasNotThumb() {
        return currentImage != null;
    }

    public float getCurrentAlpha() {
        return currentAlpha;
    }

    private void invalidate() {
        if (parentView != null) {
            parentView.invalidate();
        }
    }

    public boolean draw(Canvas canvas) {
        if (currentImage != null && currentAlpha < 1f) {
            long now = SystemClock.elapsedRealtime();
            currentAlpha = Math.min(1f, currentAlpha + (now - lastAlphaTime) / (float) FADE_DURATION);
            lastAlphaTime = now;
            invalidate();
        }
        if (currentImage == null && currentThumb == null) {
            return false;
        }
        canvas.save();
        rect.set(imageX, imageY, imageX + imageW, imageY + imageH);
        if (roundRadius > 0) {
            clipPath.reset();
            clipPath.addRoundRect(rect, roundRadius, roundRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        } else {
            canvas.clipRect(rect);
        }
        if (currentThumb != null && (currentImage == null || currentAlpha < 1f)) {
            drawDrawable(canvas, currentThumb, alpha);
        }
        if (currentImage != null) {
            drawDrawable(canvas, currentImage, alpha * currentAlpha);
        }
        canvas.restore();
        return true;
    }

    /** Centre-crops drawable into the image rect. */
    private void drawDrawable(Canvas canvas, Drawable drawable, float a) {
        int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        float scale = w > 0 && h > 0 ? Math.max(imageW / w, imageH / h) : 0;
        float dw = scale > 0 ? w * scale : imageW, dh = scale > 0 ? h * scale : imageH;
        int left = (int) (imageX + (imageW - dw) / 2), top = (int) (imageY + (imageH - dh) / 2);
        drawable.setBounds(left, top, (int) (left + dw), (int) (top + dh));
        drawable.setAlpha((int) (255 * a));
        drawable.draw(canvas);
    }
}
