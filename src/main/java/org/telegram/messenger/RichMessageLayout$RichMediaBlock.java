/*
 * Abstract base for a rich-message block that shows one downloadable image with a centred round
 * progress button. Subclasses set imgWidth and imgHeight and then call finishLayout, which places
 * the button and starts loading the image. updateButtonState picks one of three button states from
 * the file name, whether the file is on disk and whether it is loading, and adds or removes this
 * block as a loading-file observer to match. Download callbacks and taps move the block between
 * states. Attaching to a window refreshes the state, and detaching drops the observer.
 */
package org.telegram.messenger;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import org.telegram.tgnet.tl.TL_iv;
import org.telegram.ui.Components.RadialProgress2;

public abstract class RichMessageLayout$RichMediaBlock extends RichMessageLayout$RichBlock implements DownloadController$FileDownloadProgressListener {
    public final ImageReceiver imageReceiver = new ImageReceiver();
    protected RadialProgress2 radialProgress;
    protected boolean autoDownload;
    protected int imgWidth, imgHeight;
    /**
     * Generated once per block and returned by getObserverTag, so the download controller can tell
     * this listener apart from others.
     */
    private final int observerTag;

    public RichMessageLayout$RichMediaBlock(RichMessageLayout root, Rect padding, int maxWidth) {
        super(root, padding, maxWidth);
        observerTag = DownloadController.getInstance(root.currentAccount).generateObserverTag();
        imageReceiver.setAllowLoadingOnAttachedOnly(true);
    }

    public abstract void applyImage(boolean animated);
    public abstract String getFileName();
    public abstract boolean fileExists();
    public abstract TL_iv.PageBlock getBlock();
    /**
     * Auto-download is on when the lowest bit of the current download mask is set; subclasses may
     * override this rule.
     */
    public boolean computeAutoDownload() {
        return (DownloadController.getInstance(root.currentAccount).getCurrentDownloadMask() & 1) != 0;
    }

    @Override
    public int getMinWidth() {
        // Example: left padding 8, imgWidth 300 and right padding 8 give a width of 316.
        return padding.left + imgWidth + padding.right;
    }

    @Override
    public int getLastLineWidth() {
        return getMinWidth();
    }

    @Override
    public int getHeight() {
        return padding.top + imgHeight + padding.bottom;
    }

    @Override
    public void onAttachedToWindow() {
        imageReceiver.setParentView(view);
        imageReceiver.onAttachedToWindow();
        // The state is recomputed on attach because ensureProgress can only create or rebind the
        // progress drawable once a view is set.
        updateButtonState(false);
    }

    @Override
    public void onDetachedFromWindow() {
        imageReceiver.onDetachedFromWindow();
        // Stops download callbacks while detached; updateButtonState registers the block again on
        // the next attach if the file is still missing.
        DownloadController.getInstance(root.currentAccount).removeLoadingFileObserver(this);
    }

    private static Paint mediaBgPaint;

    @Override
    public void onDraw(Canvas canvas) {
        // One paint is shared by all media blocks and is created on the first draw.
        if (mediaBgPaint == null) {
            mediaBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mediaBgPaint.setColor(0x0f000000);
        }
        // The translucent background shows only while there is no bitmap or the image is still
        // fading in, so the area never looks empty.
        if (!imageReceiver.hasBitmapImage() || imageReceiver.getCurrentAlpha() != 1f) {
            canvas.drawRect(-root.padLeft, 0, imgWidth + root.padRight, imgHeight, mediaBgPaint);
        }
        // The image is widened by the root's side padding so that it reaches past the block's own
        // box on both sides.
        imageReceiver.setImageCoords(-root.padLeft, 0, imgWidth + root.padLeft + root.padRight, imgHeight);
        imageReceiver.draw(canvas);
        // State -1 means no button, so the progress is skipped even if it exists.
        if (radialProgress != null && buttonState != -1) {
            radialProgress.draw(canvas);
        }
    }


    /**
     * -1 means no button, 0 means not loading (a tap starts the load), and 1 means loading (a tap
     * cancels).
     */
    private int buttonState = -1;
    private final int buttonSize = AndroidUtilities.dp(48);
    private int buttonX, buttonY;

    public void finishLayout() {
        imageReceiver.setImageCoords(0, 0, imgWidth, imgHeight);

        // The button is centred in the image; for example, with imgWidth 300 and a 144 px button,
        // buttonX is (300 - 144) / 2 = 78.
        buttonX = (imgWidth - buttonSize) / 2;
        buttonY = (imgHeight - buttonSize) / 2;

        autoDownload = computeAutoDownload();
        // The full image is requested only when auto-download is on or the file is already stored;
        // otherwise applyImage gets false.
        boolean alreadyDownloading = autoDownload || fileExists();
        applyImage(alreadyDownloading);
    }

    @Override
    public int getObserverTag() {
        return observerTag;
    }

    private void ensureProgress() {
        // The progress is created lazily, once a view exists. Later calls rebind it to the current
        // view and set its bounds again from the latest button position.
        if (radialProgress == null && view != null) {
            radialProgress = new RadialProgress2(null, view);
            radialProgress.setBackgroundStyle(-1);
            radialProgress.setColors(0x66000000, 0x7f000000, 0xffffffff, 0xffd9d9d9);
            radialProgress.setBounds(buttonX, buttonY, buttonX + buttonSize, buttonY + buttonSize);
        } else if (radialProgress != null && view != null) {
            radialProgress.setParentView(view);
            radialProgress.setBounds(buttonX, buttonY, buttonX + buttonSize, buttonY + buttonSize);
        }
    }

    @Override
    public void onFailedDownload(String fileName, boolean canceled) {
        // Turning auto-download off after a failure or cancel makes updateButtonState show state 0
        // rather than loading.
        autoDownload = false;
        updateButtonState(false);
    }

    @Override
    public void onSuccessDownload(String fileName) {
        if (radialProgress != null) {
            radialProgress.setProgress(1f, true);
        }
        updateButtonState(true);
    }

    @Override
    public void onProgressDownload(String fileName, long downloadedSize, long totalSize) {
        if (radialProgress != null) {
            // The ratio is capped at 1, and a non-positive total gives 0; for example, 512 of 2048
            // bytes gives 0.25.
            radialProgress.setProgress(Math.min(1, totalSize <= 0 ? 0 : (float) downloadedSize / totalSize), true);
        }
        // The state is recomputed only when not already loading, so each progress tick does not
        // register the observer again.
        if (buttonState != 1) {
            updateButtonState(true);
        }
    }

    @Override
    public void onProgressUpload(String fileName, long uploadedSize, long totalSize, boolean isEncrypted) {

    }

    private boolean buttonPressed, photoPressed;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Touch coordinates are shifted by the padding into image space before the hit tests.
        float tx = event.getX() - padding.left, ty = event.getY() - padding.top;
        boolean photo = tx >= 0 && tx <= imgWidth && ty >= 0 && ty <= imgHeight;
        boolean button = buttonState != -1 && tx >= buttonX && tx <= buttonX + buttonSize && ty >= buttonY && ty <= buttonY + buttonSize;
        if (action == MotionEvent.ACTION_DOWN) {
            // While in state 0, a press anywhere on the photo counts as a button press. Otherwise
            // only the button area does, and the rest of the photo records a photo press for a
            // click.
            if (photo && (button || buttonState == 0)) {
                buttonPressed = true;
                if (view != null) view.invalidate();
                return true;
            } else if (photo) {
                photoPressed = true;
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // The button acts on release even if the finger has moved off it, because only the
            // press flag is checked.
            if (buttonPressed) {
                buttonPressed = false;
                if (view != null) {
                    view.playSoundEffect(SoundEffectConstants.CLICK);
                    view.invalidate();
                }
                didPressButton(true);
                return true;
            } else if (photoPressed) {
                photoPressed = false;
                // A photo click needs the release to be inside the image. It is reported to the
                // root's listener, if there is one, with the root owner and this page block.
                if (photo) {
                    if (view != null) {
                        view.playSoundEffect(SoundEffectConstants.CLICK);
                    }
                    if (RichMessageLayout.getListener(root) != null) {
                        RichMessageLayout.getListener(root).onBlockClick(RichMessageLayout.getRootOwner(root), getBlock());
                        return true;
                    }
                    return true;
                }
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            buttonPressed = false;
            photoPressed = false;
        } else {
            // Other actions, such as moves, are consumed while a press is in progress so the
            // gesture stays with this block.
            if (buttonPressed || photoPressed) {
                return true;
            }
        }
        return false;
    }

    private void didPressButton(boolean animated) {
        // From state 0, the progress is reset, the full image is requested through
        // applyImage(true), and the state becomes 1.
        if (buttonState == 0) {
            if (radialProgress != null) {
                radialProgress.setProgress(0, animated);
            }
            applyImage(true);
            buttonState = 1;
            if (radialProgress != null) {
                radialProgress.setIcon(3, true, animated);
            }
            if (view != null) view.invalidate();
        } else if (buttonState == 1) {
            // From state 1, the load is cancelled and auto-download is cleared, so a later
            // updateButtonState keeps state 0.
            imageReceiver.cancelLoadImage();
            autoDownload = false;
            buttonState = 0;
            if (radialProgress != null) {
                radialProgress.setIcon(2, false, animated);
            }
            if (view != null) view.invalidate();
        }
    }

    public void updateButtonState(boolean animated) {
        ensureProgress();
        String fileName = getFileName();
        // Without a file name there is nothing to download, so the button is hidden.
        if (TextUtils.isEmpty(fileName)) {
            buttonState = -1;
            if (radialProgress != null) radialProgress.setIcon(4, false, false);
        } else {
            boolean exists = fileExists();
            if (exists) {
                // Once the file is stored, observing stops and the button is hidden.
                DownloadController.getInstance(root.currentAccount).removeLoadingFileObserver(this);
                buttonState = -1;
                if (radialProgress != null) {
                    radialProgress.setIcon(4, false, animated);
                }
            } else {
                // Otherwise this block registers for the file. It shows loading if auto-download
                // is on or the file loader is already fetching the file, and the progress starts
                // from the image loader's known value or 0.
                DownloadController.getInstance(root.currentAccount).addLoadingFileObserver(fileName, null, this);
                boolean needProgress = autoDownload || FileLoader.getInstance(root.currentAccount).isLoadingFile(fileName);
                float progress = 0f;
                if (!needProgress) {
                    buttonState = 0;
                    if (radialProgress != null) {
                        radialProgress.setIcon(2, true, animated);
                    }
                } else {
                    buttonState = 1;
                    Float p = ImageLoader.getInstance().getFileProgress(fileName);
                    if (p != null) {
                        progress = p;
                    }
                    if (radialProgress != null) {
                        radialProgress.setIcon(3, true, animated);
                    }
                }
                if (radialProgress != null) {
                    radialProgress.setProgress(progress, false);
                }
            }
            if (view != null) {
                view.invalidate();
            }
        }
    }

}
