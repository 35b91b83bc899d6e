package org.telegram.messenger;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.CharacterStyle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import unnamed.uta;

/**
 * One block of a rich message. It draws with the canvas at its content origin (inside padding)
 * and gets touches in block coordinates; maxWidth is the width left inside padding.
 */
public abstract class RichMessageLayout$RichBlock {

    public final RichMessageLayout root;
    public final Rect padding;
    public final int maxWidth;
    public View view;
    public int layoutX, layoutY, layoutRow;

    public RichMessageLayout$RichBlock(RichMessageLayout root, Rect padding, int maxWidth) {
        this.root = root;
        this.padding = padding;
        this.maxWidth = Math.max(0, maxWidth - padding.left - padding.right);
    }

    public abstract int getHeight();

    public abstract int getMinWidth();

    public abstract int getLastLineWidth();

    public abstract void onDraw(Canvas canvas);

    /** Drawn while the message fades in or out; by default the block at the given alpha. */
    public void onDrawFaded(Canvas canvas, int alpha, float progress) {
        canvas.saveLayerAlpha(-padding.left, -padding.top, root.getMinWidth(), getHeight(), alpha);
        onDraw(canvas);
        canvas.restore();
    }

    /** Draws what goes above the message (animated parts); false when the block has none. */
    public boolean drawOverlay(Canvas canvas, ColorFilter filter) {
        return false;
    }

    public boolean findLink(CharacterStyle style, int y, RichMessageLayout$FoundLink link) {
        return false;
    }

    public Layout getLayout() {
        return null;
    }

    public uta[] getText() {
        return null;
    }

    /** Places the block's texts: x and y are where its content starts, width the row width. */
    public void placeTexts(int x, int y, int width) {
        layoutX = x;
        layoutY = y;
        layoutRow = width;
        uta[] texts = getText();
        if (texts != null) {
            for (uta text : texts) {
                text.setX(x - text.left);
                text.setY(y);
            }
        }
    }

    public boolean isHorizontallyDragging() {
        return false;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void onAttachedToWindow() {
    }

    public void onDetachedFromWindow() {
    }

    public void requestDisallowParentIntercept(boolean disallow) {
        ViewParent parent = view != null ? view.getParent() : null;
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
