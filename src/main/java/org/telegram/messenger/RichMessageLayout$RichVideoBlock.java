/*
 * Lays out and loads a video or animation block of a rich page. The constructor resolves the
 * document by id and picks a preview thumbnail near 320 and a stripped thumbnail. It then derives
 * a display size from the document and sets imgWidth and imgHeight before calling finishLayout.
 * applyImage either starts the full file with the thumbnails as placeholders or shows only the
 * thumbnails. computeAutoDownload and fileExists answer download questions, each handling a
 * missing document as its own case.
 */
package org.telegram.messenger;

import android.graphics.Rect;

import java.io.File;

import org.telegram.tgnet.TLRPC;
import org.telegram.tgnet.tl.TL_iv;

public class RichMessageLayout$RichVideoBlock extends RichMessageLayout$RichMediaBlock {
   public final TL_iv.pageBlockVideo block;
   public final TLRPC.Document document;
   public final boolean isVideo;
   public final TLRPC.PhotoSize previewThumb;
   public final TLRPC.PhotoSize strippedThumb;

   public RichMessageLayout$RichVideoBlock(final RichMessageLayout layout, final Rect padding, final int index, final TL_iv.pageBlockVideo block) {
      super(layout, padding, index);
      this.block = block;
      this.document = layout.getDocument(block.video_id);
      // isVideo covers video and GIF documents; for any other document applyImage shows only the
      // thumbnails.
      this.isVideo = MessageObject.isVideoDocument(this.document) || MessageObject.isGifDocument(this.document);
      if (this.document != null) {
         this.previewThumb = FileLoader.getClosestPhotoSizeWithSize(this.document.thumbs, 320, false, null, true);
         this.strippedThumb = FileLoader.getStrippedPhotoSize(this.document.thumbs);
      } else {
         this.previewThumb = null;
         this.strippedThumb = null;
      }

      // Source size: video attribute first, then the preview thumb, otherwise 100x100
      int width = 100;
      int height = 100;
      if (this.document != null) {
         // The first video attribute wins. Its size can be zero or negative, and the check below
         // then replaces it with the preview thumb's size, or with 100x100 again when there is no
         // preview thumb.
         for (int i = 0; i < this.document.attributes.size(); i++) {
            TLRPC.DocumentAttribute attribute = this.document.attributes.get(i);
            if (attribute instanceof TLRPC.TL_documentAttributeVideo) {
               width = attribute.w;
               height = attribute.h;
               break;
            }
         }

         if (width <= 0 || height <= 0) {
            TLRPC.PhotoSize previewThumb = this.previewThumb;
            if (previewThumb != null) {
               width = previewThumb.w;
            } else {
               width = 100;
            }

            if (previewThumb != null) {
               height = previewThumb.h;
            } else {
               height = 100;
            }
         }
      }

      int imageWidth = this.maxWidth;
      // Scales to the full maxWidth keeping the aspect ratio, and Math.max(1, ...) avoids dividing
      // by zero; 1920x1080 at maxWidth 600 gives 600/1920*1080 = 337.
      int imageHeight = (int)((float)imageWidth / (float)Math.max(1, width) * (float)height);
      // Height is capped at 55% of the longer screen side. A 500x2000 video at width 600 would be
      // 2400 tall, so on a 2400 px screen the cap of 1320 applies and the width becomes
      // 1320/2000*500 = 330.
      int maxHeight = (int)((float)Math.max(AndroidUtilities.displaySize.x, AndroidUtilities.displaySize.y) * 0.55F);
      if (imageHeight > maxHeight) {
         imageWidth = (int)((float)maxHeight / (float)Math.max(1, height) * (float)width);
         imageHeight = maxHeight;
      }

      this.imgWidth = imageWidth;
      this.imgHeight = imageHeight;
      // finishLayout is called only after imgWidth and imgHeight hold their final values.
      this.finishLayout();
   }

   @Override
   public void applyImage(final boolean play) {
      // Nothing is loaded without a document; each thumbnail location is optional and passed as
      // null when absent.
      if (this.document == null) {
         return;
      }

      ImageLocation previewLocation = null;
      TLRPC.PhotoSize thumb = this.strippedThumb;
      ImageLocation strippedLocation;
      if (thumb != null) {
         strippedLocation = ImageLocation.getForDocument(thumb, this.document);
      } else {
         strippedLocation = null;
      }

      thumb = this.previewThumb;
      if (thumb != null) {
         previewLocation = ImageLocation.getForDocument(thumb, this.document);
      }

      // The document itself is loaded only when play is requested and isVideo holds, with
      // animation start and auto-repeat enabled; otherwise the first location is null and only the
      // thumbnails show.
      if (play && this.isVideo) {
         this.imageReceiver.setAllowStartAnimation(true);
         this.imageReceiver.setAutoRepeat(1);
         this.imageReceiver.setImage(ImageLocation.getForDocument(this.document), "g", previewLocation, null, strippedLocation, "b1", null, this.document.size, "mp4", this.root.messageObject, 1);
      } else {
         this.imageReceiver.setImage(null, null, previewLocation, null, strippedLocation, "b1", null, this.document.size, "mp4", this.root.messageObject, 1);
      }
   }

   @Override
   public boolean computeAutoDownload() {
      TLRPC.Document document = this.document;
      // No document means nothing to download. Non-video documents report true, and videos defer
      // to the account's download settings together with the document size.
      if (document == null) {
         return false;
      } else if (!this.isVideo) {
         return true;
      } else {
         return DownloadController.getInstance(this.root.currentAccount).canDownloadMedia(4, document.size);
      }
   }

   @Override
   public boolean fileExists() {
      TLRPC.Document document = this.document;
      // A missing document counts as existing; otherwise the regular attach path is checked first
      // and then the cache path.
      if (document == null) {
         return true;
      } else {
         File path = FileLoader.getInstance(this.root.currentAccount).getPathToAttach(document);
         File cachePath = FileLoader.getInstance(this.root.currentAccount).getPathToAttach(this.document, true);
         boolean exists;
         if (path != null && path.exists()) {
            exists = true;
         } else {
            exists = false;
         }

         if (exists) {
            return true;
         } else {
            return cachePath != null && cachePath.exists();
         }
      }
   }

   @Override
   public TL_iv.PageBlock getBlock() {
      return this.block;
   }

   @Override
   public String getFileName() {
      return FileLoader.getAttachFileName(this.document);
   }
}
