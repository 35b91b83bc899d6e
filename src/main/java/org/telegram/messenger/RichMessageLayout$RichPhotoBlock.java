/*
 * Photo block that finds its photo by id through the root and picks the size closest to the device
 * photo size, plus a stripped thumbnail. It scales the image to the maximum width, caps the height
 * at 55% of the longer screen side, and then runs finishLayout. applyImage loads either the full
 * size or only the thumbnail, while getFileName and fileExists drive the base class's download
 * state.
 */
package org.telegram.messenger;

import android.graphics.Rect;

import java.io.File;

import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_iv;

public class RichMessageLayout$RichPhotoBlock extends RichMessageLayout$RichMediaBlock {

    public final TLRPC.Photo photo;
    public final TLRPC.PhotoSize sizeFull, strippedSize;
    public final TL_iv.pageBlockPhoto block;

    public RichMessageLayout$RichPhotoBlock(RichMessageLayout root, Rect padding, int maxWidth, TL_iv.pageBlockPhoto b) {
        super(root, padding, maxWidth);

        block = b;
        photo = root.getPhoto(b.photo_id);
        TLRPC.PhotoSize sizeFull = null, strippedSize = null;
        if (photo != null) {
            sizeFull = FileLoader.getClosestPhotoSizeWithSize(photo.sizes, AndroidUtilities.getPhotoSize());
            strippedSize = FileLoader.getStrippedPhotoSize(photo.sizes);
        }
        this.sizeFull = sizeFull;
        this.strippedSize = strippedSize;

        int photoMaxWidth = this.maxWidth;

        // Without a full size, a 100x100 box is assumed, which gives a square at the maximum
        // width.
        int w = sizeFull != null ? sizeFull.w : 100, h = sizeFull != null ? sizeFull.h : 100;

        // Example: maxWidth 600 and an 800x1200 size give ph = 600 / 800 * 1200 = 900.
        int pw = photoMaxWidth, ph = (int) ((float) pw / Math.max(1, w) * h);
        int maxHeight = (int) (Math.max(AndroidUtilities.displaySize.x, AndroidUtilities.displaySize.y) * 0.55f);

        // Example: with the screen's longer side at 2400, maxHeight is 1320. A 400x1600 photo
        // first gets ph 2400, which is capped to 1320, and then pw = 1320 / 1600 * 400 = 330.
        if (ph > maxHeight) {
            ph = maxHeight;
            pw = (int) ((float) ph / Math.max(1, h) * w);
        }

        imgWidth = pw;
        imgHeight = ph;

        finishLayout();
    }

    @Override
    public void applyImage(boolean alreadyDownloading) {
        // Without a photo or a full size, no image is set at all.
        if (photo == null || sizeFull == null) return;
        ImageLocation thumbImage = null;
        if (strippedSize != null) {
            thumbImage = ImageLocation.getForPhoto(strippedSize, photo);
        }
        // When downloading, the full size is requested with the stripped thumbnail as placeholder;
        // otherwise only the thumbnail is set.
        if (alreadyDownloading) {
            imageReceiver.setImage(null, null, ImageLocation.getForPhoto(sizeFull, photo), null, thumbImage, "b1", null, sizeFull.size, null, root.messageObject, 1);
        } else {
            imageReceiver.setImage(null, null, null, null, thumbImage, "b1", null, sizeFull.size, null, root.messageObject, 1);
        }
    }

    @Override
    public String getFileName() {
        return FileLoader.getAttachFileName(sizeFull);
    }

    @Override
    public boolean fileExists() {
        // With no full size, the file counts as existing, so the base class hides the button.
        if (sizeFull == null) return true;
        File path = FileLoader.getInstance(root.currentAccount).getPathToAttach(sizeFull, true);
        File pathSaved = FileLoader.getInstance(root.currentAccount).getPathToAttach(sizeFull, false);
        // Both attach paths are checked, the first as returned and the second only when it is not
        // null.
        return path.exists() || (pathSaved != null && pathSaved.exists());
    }

    @Override
    public TL_iv.PageBlock getBlock() {
        return block;
    }
}
