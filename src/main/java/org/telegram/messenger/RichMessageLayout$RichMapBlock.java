/*
 * Shows a map preview block that taps through to a location viewer. The constructor fixes the
 * preview size once and starts loading the map image, choosing a static-map source by the
 * account's map provider. Drawing layers a background, a centred placeholder, the loaded image
 * and, for provider 2, a pin, all within the size computed at construction. Touches are tracked
 * from down to up so that only a press that starts and ends over the preview opens a geo: intent.
 * onAttachedToWindow must run before the image receiver has a parent view.
 */
package org.telegram.messenger;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;

import org.telegram.tgnet.tl.TL_iv;

import top.qwq2333.nullgram.R;
import unnamed.ova;

public class RichMessageLayout$RichMapBlock extends RichMessageLayout$RichBlock {

    public final TL_iv.pageBlockMap block;
    public final ImageReceiver imageReceiver = new ImageReceiver();
    private final int imgWidth, imgHeight;
    private boolean photoPressed;

    public RichMessageLayout$RichMapBlock(RichMessageLayout root, Rect padding, int blockIndex, TL_iv.pageBlockMap block) {
        super(root, padding, blockIndex);

        this.block = block;

        imageReceiver.setAllowLoadingOnAttachedOnly(true);
        // A missing or non-positive size falls back to 100, so the ratio below is 1:1 rather than
        // a division by zero.
        int mapW = block.w > 0 ? block.w : 100;
        int mapH = block.h > 0 ? block.h : 100;

        // Fills the available width and keeps the map's aspect ratio. Height is capped at 55% of
        // the longer screen side, and width is shrunk to match. For example, with maxWidth 600 and
        // a 100x500 map, height is 3000; on a 1080x2400 display the cap is 1320, so the size
        // becomes 264x1320.
        int width = maxWidth;
        int height = (int) (width / (float) Math.max(1, mapW) * mapH);
        Point size = AndroidUtilities.displaySize;
        int maxHeight = (int) (Math.max(size.x, size.y) * 0.55f);
        if (height > maxHeight) {
            height = maxHeight;
            width = (int) (height / (float) Math.max(1, mapH) * mapW);
        }
        imgWidth = width;
        imgHeight = height;
        imageReceiver.setImageCoords(0, 0, imgWidth, imgHeight);

        applyImage();
    }

    private static Paint mapBgPaint;
    private int currentMapProvider;

    /**
     * Nothing is loaded without a geo point. The provider is stored so that onDraw knows whether
     * to add its own pin.
     */
    private void applyImage() {
        if (block.geo != null) {
            int provider = MessagesController.getInstance(root.currentAccount).mapProvider;
            currentMapProvider = provider;
            // The map services are asked for sizes in dp, so pixel sizes are divided by density. A
            // zoom of zero or less means 15.
            int w = (int) (imgWidth / AndroidUtilities.density);
            int h = (int) (imgHeight / AndroidUtilities.density);
            int z = block.zoom <= 0 ? 15 : block.zoom;
            if (provider == 2) {
                // The last argument is the image scale: ceil(density) capped at 2. For example,
                // density 2.625 gives 3, which is then capped to 2.
                WebFile webFile = WebFile.createWithGeoPoint(block.geo, w, h, z, Math.min(2, (int) Math.ceil(AndroidUtilities.density)));
                if (webFile != null) {
                    imageReceiver.setImage(ImageLocation.getForWebFile(webFile), null, null, null, root.messageObject, 0);
                }
            } else {
                String url = AndroidUtilities.formapMapUrl(root.currentAccount, block.geo.lat, block.geo._long, w, h, true, z, -1);
                if (url != null) {
                    imageReceiver.setImage(url, null, null, null, 0L);
                }
            }
        }
    }

    @Override
    public int getHeight() {
        return padding.top + imgHeight + padding.bottom;
    }

    @Override
    public int getLastLineWidth() {
        return getMinWidth();
    }

    @Override
    public int getMinWidth() {
        return padding.left + imgWidth + padding.right;
    }

    @Override
    public void onAttachedToWindow() {
        imageReceiver.setParentView(view);
        imageReceiver.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        imageReceiver.onDetachedFromWindow();
    }

    private Drawable redPinIcon;

    @Override
    public void onDraw(Canvas canvas) {
        // One paint is shared by all instances and is recoloured on every draw.
        if (mapBgPaint == null) {
            mapBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mapBgPaint.setColor(RichMessageLayout.在这里被神选中的人将被授予神之眼(root, ova.f5));
        // The background extends past the block into the root's side padding, matching the widened
        // image coordinates set below.
        canvas.drawRect(-root.padLeft, 0, imgWidth + root.padRight, imgHeight, mapBgPaint);
        // The placeholder is picked by message direction: index 1 for outgoing, 0 for incoming. It
        // is drawn first so the loaded image covers it.
        Drawable placeholderDrawable = ova.姐姐哥哥能不能帮我和啾啾撮合你不会回笼[root.isOut() ? 1 : 0];
        if (placeholderDrawable != null) {
            int w = placeholderDrawable.getIntrinsicWidth();
            int h = placeholderDrawable.getIntrinsicHeight();
            int x = (imgWidth - w) / 2;
            int y = (imgHeight - h) / 2;
            placeholderDrawable.setBounds(x, y, x + w, y + h);
            placeholderDrawable.draw(canvas);
        }
        imageReceiver.setImageCoords(-root.padLeft, 0, imgWidth + root.padLeft + root.padRight, imgHeight);
        imageReceiver.draw(canvas);
        // The pin is drawn only for provider 2, and only once the real image, not its thumbnail,
        // is available.
        if (currentMapProvider == 2 && imageReceiver.hasNotThumb()) {
            if (redPinIcon == null && view != null) {
                // mutate() gives this block its own drawable state, so the setAlpha below does not
                // change other users of the same resource.
                redPinIcon = view.getContext().getDrawable(R.drawable.map_pin).mutate();
            }

            if (redPinIcon != null) {
                // The pin is drawn at 80% size, centred horizontally, with its bottom edge on the
                // vertical centre so its tip marks the point. Its alpha follows the image's
                // fade-in.
                int w = (int) (redPinIcon.getIntrinsicWidth() * 0.8f);
                int h = (int) (redPinIcon.getIntrinsicHeight() * 0.8f);
                int x = (imgWidth - w) / 2;
                int y = (imgHeight / 2) - h;
                redPinIcon.setAlpha((int) (imageReceiver.getCurrentAlpha() * 255));
                redPinIcon.setBounds(x, y, x + w, y + h);
                redPinIcon.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Coordinates are shifted into the image's own space by the block padding.
        float x = event.getX() - padding.left;
        float y = event.getY() - padding.top;
        boolean isOverPhoto = x >= 0 && x <= imgWidth && y >= 0 && y <= imgHeight;
        if (action == MotionEvent.ACTION_DOWN) {
            if (isOverPhoto) {
                photoPressed = true;
                return true;
            }
            return false;
        } else if (action == MotionEvent.ACTION_UP) {
            if (photoPressed) {
                photoPressed = false;
                if (isOverPhoto && block.geo != null && view != null) {
                    view.playSoundEffect(SoundEffectConstants.CLICK);
                    try {
                        double lat = block.geo.lat;
                        double lng = block.geo._long;
                        // The query repeats the coordinates so that map apps place a marker there.
                        // A failure such as no app handling the intent is logged instead of
                        // thrown.
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng)));
                    } catch (Exception e) {
                        FileLog.e(e);
                    }
                    return true;
                }
            }
            return false;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            photoPressed = false;
        }
        // During a press, moves keep returning true so the gesture stays with this block.
        return photoPressed;
    }
}
