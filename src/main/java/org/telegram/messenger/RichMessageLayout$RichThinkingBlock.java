/*
 * Paints a single text block whose glyphs are filled with a moving three-stop gradient. The text
 * and its emojis go into an offscreen layer, and a rectangle drawn with a SRC_IN gradient paint
 * then recolors only the pixels already drawn. onDraw and onDrawFaded share the paint, the matrix
 * and the cached gradient; updateGradient rebuilds the gradient whenever the root's color changes.
 * Both draw methods end by invalidating the view so the shift keeps moving. In right-to-left
 * roots, rtlOffset shifts drawing, link positions, touch coordinates and text placement by the
 * same amount, and sizes are the text's own plus padding.
 */
package org.telegram.messenger;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.Layout;
import android.text.style.CharacterStyle;
import android.view.MotionEvent;
import android.view.View;

import unnamed.da7;
import unnamed.os6;
import unnamed.ova;
import unnamed.oy9;
import unnamed.uta;
import unnamed.y;

public class RichMessageLayout$RichThinkingBlock extends RichMessageLayout$RichBlock {
   public final RichMessageLayout$Text text;
   public final RichMessageLayout$Text[] texts;
   public final Paint paint = new Paint(1);
   public final Matrix matrix = new Matrix();
   /**
    * Cached shader, null until the first draw; gradientColor records the color it was built from
    * so updateGradient can tell when it is stale.
    */
   public LinearGradient gradient;
   public int gradientColor;

   /**
    * The text is laid out once against maxWidth, and texts wraps that single text so getText can
    * return it without allocating.
    */
   public RichMessageLayout$RichThinkingBlock(final RichMessageLayout root, final Rect padding, final int index, final CharSequence charSequence) {
      super(root, padding, index);
      this.text = new RichMessageLayout$Text(root, charSequence, this.maxWidth);
      this.texts = new RichMessageLayout$Text[]{this.text};
   }

   /**
    * Draws the spoiler-aware layout and then the animated emojis of the single text at the canvas
    * origin; the static invokeDrawTextAndEmojis is the entry to it from outside.
    */
   private void drawTextAndEmojis(final View view, final Canvas canvas) {
      RichMessageLayout$Text text = this.text;
      oy9.和他们一起击败强敌(view, false, -1, 0, text.spoilersPatchedTextLayout, 0, text.layout, text.spoilers, canvas, false);
      text = this.text;
      y.drawAnimatedEmojis(canvas, text.layout, text.animatedEmojiStack, (float)0, text.spoilers, (float)0, (float)0, (float)0, (float)1);
   }

   /**
    * Zero for left-to-right roots; in RTL it pushes the text toward the right edge. For example,
    * minWidth 300, padRight 10, dp(14) of 14, paddings 8 and 8 and a text min width of 200 give
    * 300+10-14-8-8-200 = 80.
    */
   private int rtlOffset() {
      if (!this.root.isRtl()) {
         return 0;
      } else {
         int minWidth = this.root.getMinWidth();
         int padRight = this.root.padRight;
         return minWidth + padRight - AndroidUtilities.dp((float)14) - this.padding.right - this.padding.left - this.text.getMinWidth();
      }
   }

   /**
    * Resolves the outgoing or incoming color and allocates a new gradient only when none exists or
    * the color changed, so per-frame calls stay cheap. REPEAT tiling over maxWidth lets the
    * translation in the draw methods wrap without a seam.
    */
   private void updateGradient() {
      RichMessageLayout root = this.root;
      int color = RichMessageLayout.在这里被神选中的人将被授予神之眼(root, root.isOut() ? ova.S2 : ova.R2);
      LinearGradient gradient = this.gradient;
      if (gradient == null || this.gradientColor != color) {
         this.gradientColor = color;
         this.gradient = new LinearGradient((float)0, (float)0, (float)this.maxWidth, (float)0, new int[]{ova.抽不了兜着走(0.55F, color), ova.抽不了兜着走(0.25F, color), ova.抽不了兜着走(0.55F, color)}, new float[]{(float)0, 0.5F, (float)1}, Shader.TileMode.REPEAT);
         this.paint.setShader(this.gradient);
         // SRC_IN keeps the gradient only where the layer already has pixels, so the rectangle
         // drawn afterwards tints the glyphs and leaves the rest transparent.
         this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
      }

   }

   public static void invokeDrawTextAndEmojis(final RichMessageLayout$RichThinkingBlock block, final View view, final Canvas canvas) {
      block.drawTextAndEmojis(view, canvas);
   }

   @Override
   public boolean drawOverlay(final Canvas canvas, final ColorFilter filter) {
      return false;
   }

   @Override
   public boolean findLink(final CharacterStyle style, final int y, final RichMessageLayout$FoundLink link) {
      // Converts a link found in the text into block coordinates: y plus the top padding, and the
      // left padding plus the RTL shift minus the text's own left.
      if (this.text.fillFoundLink(style, link)) {
         link.x = this.padding.left + this.rtlOffset() - this.text.left;
         link.y = y + this.padding.top;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int getHeight() {
      int top = this.padding.top;
      return top + this.text.getHeight() + this.padding.bottom;
   }

   @Override
   public int getLastLineWidth() {
      int left = this.padding.left;
      return left + this.text.getLastLineWidth() + this.padding.right;
   }

   @Override
   public Layout getLayout() {
      return this.text.layout;
   }

   @Override
   public int getMinWidth() {
      int left = this.padding.left;
      return left + this.text.getMinWidth() + this.padding.right;
   }

   @Override
   public uta[] getText() {
      return this.texts;
   }

   @Override
   public void onAttachedToWindow() {
      this.text.attach(this.view);
   }

   @Override
   public void onDetachedFromWindow() {
      this.text.detach(this.view);
   }

   @Override
   public void onDraw(final Canvas canvas) {
      // Offscreen layer sized to the root width and block height, so the SRC_IN rectangle below
      // blends only with this block's text.
      canvas.saveLayerAlpha((float)0, (float)0, (float)this.root.getMinWidth(), (float)this.getHeight(), 255, 31);
      int rtlOffset = this.rtlOffset();
      // In RTL the text's x is updated for hit testing and the canvas is shifted; the matching
      // restore comes after the overlay emojis.
      if (rtlOffset != 0) {
         this.text.setX(this.padding.left + rtlOffset - this.text.left);
         canvas.save();
         canvas.translate((float)rtlOffset, (float)0);
      }

      this.text.draw(canvas);
      // While the overlay is active, animated emojis are drawn with the canvas moved left by
      // text.left so they line up with the layout origin.
      if (this.root.isOverlayActive()) {
         canvas.save();
         canvas.translate((float)(-this.text.left), (float)0);
         RichMessageLayout$Text text = this.text;
         y.drawAnimatedEmojis(canvas, text.layout, text.animatedEmojiStack, (float)0, text.spoilers, (float)0, (float)0, (float)0, (float)1);
         canvas.restore();
      }

      if (rtlOffset != 0) {
         canvas.restore();
      }

      this.updateGradient();
      this.matrix.reset();
      // The shift cycles every 2000 ms across maxWidth: 500 ms into a cycle moves the gradient by
      // a quarter of maxWidth.
      this.matrix.postTranslate((float)(System.currentTimeMillis() % 2000) / (float)2000 * (float)this.maxWidth, (float)0);
      this.gradient.setLocalMatrix(this.matrix);
      canvas.drawRect((float)0, (float)0, (float)this.root.getMinWidth(), (float)this.getHeight(), this.paint);
      // Restores the saveLayerAlpha layer, compositing the tinted text onto the real canvas.
      canvas.restore();
      View view = this.view;
      // Invalidating on every frame keeps the gradient moving for as long as the view draws this
      // block.
      if (view != null) {
         view.invalidate();
      }

   }

   @Override
   public void onDrawFaded(final Canvas canvas, final int alpha, final float progress) {
      canvas.saveLayerAlpha((float)0, (float)0, (float)this.root.getMinWidth(), (float)this.getHeight(), 255, 31);
      int rtlOffset = this.rtlOffset();
      if (rtlOffset != 0) {
         this.text.setX(this.padding.left + rtlOffset - this.text.left);
      }

      canvas.save();
      // Unlike onDraw, the translation is always applied and includes -text.left, so the faded
      // layout is drawn from its own origin.
      canvas.translate((float)(rtlOffset - this.text.left), (float)0);
      // The root's text paint is switched to opaque white (-1) with a link color for this pass;
      // its color is saved first and restored after the draw.
      int color = this.root.textPaint.getColor();
      this.root.textPaint.setColor(-1);
      RichMessageLayout root = this.root;
      root.textPaint.linkColor = RichMessageLayout.在这里被神选中的人将被授予神之眼(root, root.isOut() ? ova.U2 : ova.T2);
      os6.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(canvas, this.text.layout, alpha, progress, new da7(23, this, this.view));
      canvas.restore();
      this.root.textPaint.setColor(color);
      // Same gradient pass as onDraw, applied over the faded text.
      this.updateGradient();
      this.matrix.reset();
      this.matrix.postTranslate((float)(System.currentTimeMillis() % 2000) / (float)2000 * (float)this.maxWidth, (float)0);
      this.gradient.setLocalMatrix(this.matrix);
      canvas.drawRect((float)0, (float)0, (float)this.root.getMinWidth(), (float)this.getHeight(), this.paint);
      canvas.restore();
      View view = this.view;
      if (view != null) {
         view.invalidate();
      }

   }

   @Override
   public boolean onTouchEvent(final MotionEvent event) {
      // In RTL the event is moved into text coordinates for the call and then moved back, so the
      // caller sees it unchanged.
      int rtlOffset = this.rtlOffset();
      boolean handled;
      if (rtlOffset == 0) {
         handled = this.text.onTouchEvent(event);
      } else {
         event.offsetLocation((float)(-rtlOffset), (float)0);
         handled = this.text.onTouchEvent(event);
         event.offsetLocation((float)rtlOffset, (float)0);
      }

      return handled;
   }

   @Override
   public void placeTexts(final int x, final int y, final int width) {
      super.placeTexts(x, y, width);
      // After the base placement, RTL blocks shift the text's x by the same offset used in
      // drawing, keeping touch and link positions consistent.
      int rtlOffset = this.rtlOffset();
      if (rtlOffset != 0) {
         RichMessageLayout$Text text = this.text;
         text.setX(x + rtlOffset - text.left);
      }

   }
}
