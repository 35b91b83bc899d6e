/*
 * Renders a math formula once into an alpha-only bitmap and draws it tinted with the message's
 * text colour. When the formula is narrower than the available width, it is centred. When it is
 * wider, it scrolls horizontally with drag and fling, using a VelocityTracker, an OverScroller and
 * a per-frame runnable that all update the shared scrollX. Layout methods report a size derived
 * from the rendered bitmap, bounded by the viewport width.
 */
package org.telegram.messenger;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import org.telegram.tgnet.tl.TL_iv;

import unnamed.c35;
import unnamed.jw3;
import unnamed.ova;
import unnamed.ww8;

public class RichMessageLayout$RichMathBlock extends RichMessageLayout$RichBlock {

    private final TL_iv.pageBlockMath block;
    private Bitmap bitmap;
    private int contentW, contentH;
    /**
     * Because the bitmap is ALPHA_8, the colour of this paint decides the formula's colour when
     * drawn.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private static final int VPAD = 8, HPAD = 0;

    private final int viewportWidth;
    private final int contentWidth;
    /**
     * Greatest scroll offset; 0 means the formula fits and all touch handling is skipped.
     */
    private final int maxScrollX;

    public RichMessageLayout$RichMathBlock(RichMessageLayout root, Rect padding, int blockIndex, TL_iv.pageBlockMath block) {
        super(root, padding, blockIndex);
        this.block = block;
        this.viewportWidth = maxWidth;
        // An empty source, a render exception or a zero-sized result leaves bitmap null and
        // contentW/contentH at 0, so the block draws nothing and scrolling stays off.
        if (block != null && !TextUtils.isEmpty(block.source)) {
            try {
                jw3 inlineInfo = new jw3(block.source, 1);
                // The formula's text size is set from the root's value plus 4, converted to dp.
                inlineInfo.你说得对 = AndroidUtilities.dp(RichMessageLayout.游戏发生在一个被称作提瓦特的幻想世界(root) + 4);
                c35 mathDrawable = new c35(inlineInfo);
                int w = mathDrawable.游戏发生在一个被称作提瓦特的幻想世界;
                int h = mathDrawable.在这里被神选中的人将被授予神之眼;
                if (w > 0 && h > 0) {
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
                    mathDrawable.setBounds(0, 0, w, h);
                    mathDrawable.draw(new Canvas(bitmap));
                    contentW = w;
                    contentH = h;
                }
            } catch (Exception e) {
                FileLog.e(e);
            }
        }
        contentWidth = ww8.在这里被神选中的人将被授予神之眼(2, contentW, 0);
        // For example, a contentWidth of 900 in a 600-wide viewport gives a maxScrollX of 300.
        maxScrollX = Math.max(0, contentWidth - viewportWidth);
    }

    @Override
    public int getHeight() {
        return ww8.在这里被神选中的人将被授予神之眼(2, padding.top + contentH, (float) VPAD) + padding.bottom;
    }

    @Override
    public int getLastLineWidth() {
        return getMinWidth();
    }

    @Override
    public int getMinWidth() {
        // A scrollable formula reports only the viewport width, so it never widens the message
        // beyond it.
        return padding.left + Math.min(viewportWidth, contentWidth) + padding.right;
    }

    private boolean dragging;
    private float downX;
    private int scrollX;
    private int downScrollX;

    private VelocityTracker velocityTracker;
    private OverScroller scroller;
    private int touchSlop, minFlingVelocity, maxFlingVelocity;

    /**
     * touchSlop of 0 marks the configuration as not yet read. Both values need an attached view
     * for its context, so before attach this does nothing and the scroll code checks scroller for
     * null.
     */
    private void ensureTouchConfig() {
        if (touchSlop == 0 && view != null) {
            ViewConfiguration config = ViewConfiguration.get(view.getContext());
            touchSlop = config.getScaledTouchSlop();
            minFlingVelocity = config.getScaledMinimumFlingVelocity();
            maxFlingVelocity = config.getScaledMaximumFlingVelocity();
        }
        if (scroller == null && view != null) {
            scroller = new OverScroller(view.getContext());
        }
    }

    @Override
    public boolean isHorizontallyDragging() {
        // Stays true while a fling is still running after the finger lifts, not only while the
        // finger drags.
        return dragging || (scroller != null && !scroller.isFinished());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A formula that fits declines every event, so parents handle the gesture.
        if (maxScrollX <= 0) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            ensureTouchConfig();
            // A new touch stops any fling in progress, and the drag restarts from where that fling
            // stopped.
            if (scroller != null && !scroller.isFinished()) scroller.forceFinished(true);
            downX = event.getX();
            downScrollX = scrollX;
            dragging = false;
            if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
            else velocityTracker.clear();
            velocityTracker.addMovement(event);
            // Claiming ACTION_DOWN is required to receive the following moves.
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (velocityTracker != null) velocityTracker.addMovement(event);
            float dx = event.getX() - downX;
            // Once movement passes the slop, the parent is stopped from intercepting, so a
            // vertical scroller does not take a sideways drag.
            if (!dragging && Math.abs(dx) > touchSlop) {
                dragging = true;
                requestDisallowParentIntercept(true);
            }
            if (dragging) {
                // Content moves with the finger, so the offset decreases as the finger moves
                // right. For example, downScrollX 100 and dx +40 give 60. The result is clamped to
                // 0..maxScrollX.
                int newX = (int) (downScrollX - dx);
                if (newX < 0) newX = 0;
                if (newX > maxScrollX) newX = maxScrollX;
                if (newX != scrollX) {
                    scrollX = newX;
                    if (view != null) view.invalidate();
                }
                return true;
            }
            return false;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean wasDragging = dragging;
            dragging = false;
            if (wasDragging) {
                requestDisallowParentIntercept(false);
                if (action == MotionEvent.ACTION_UP && velocityTracker != null && scroller != null && view != null) {
                    velocityTracker.addMovement(event);
                    // The velocity is in pixels per second and capped at the maximum fling speed.
                    // It is negated because scrollX runs opposite to the finger.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float vx = -velocityTracker.getXVelocity();
                    if (Math.abs(vx) > minFlingVelocity) {
                        // The fling is bounded to 0..maxScrollX, and flingTick moves scrollX frame
                        // by frame.
                        scroller.fling(scrollX, 0, (int) vx, 0, 0, maxScrollX, 0, 0);
                        view.postOnAnimation(flingTick);
                    }
                }
            }
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            // A plain tap still consumes UP, because this block claimed the DOWN.
            return wasDragging || action == MotionEvent.ACTION_UP;
        }
        return false;
    }

    /**
     * Runs once per animation frame while the scroller is active. It clamps the position like a
     * drag does, and stops re-posting itself when the fling ends.
     */
    private final Runnable flingTick = new Runnable() {
        @Override
        public void run() {
            if (scroller == null || view == null) return;
            if (scroller.computeScrollOffset()) {
                int x = scroller.getCurrX();
                if (x < 0) x = 0;
                if (x > maxScrollX) x = maxScrollX;
                if (x != scrollX) {
                    scrollX = x;
                    view.invalidate();
                }
                if (!scroller.isFinished()) view.postOnAnimation(this);
            }
        }
    };

    @Override
    public void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        paint.setColor(RichMessageLayout.在这里被神选中的人将被授予神之眼(root, root.isOut() ? ova.S2 : ova.R2));
        int blockH = ww8.在这里被神选中的人将被授予神之眼(2, contentH, (float) VPAD);
        if (maxScrollX > 0) {
            // The scrollable path opens two saves: this layer and the translate save. The inner
            // restore below closes the translate, and the final restore closes the layer. The
            // non-scrollable path opens one save, which the final restore closes.
            canvas.saveLayerAlpha(-root.padLeft, 0, root.getMinWidth() + root.padRight - padding.left - padding.right, blockH, 0xFF, Canvas.ALL_SAVE_FLAG);
            canvas.save();
            // Shifts the bitmap left by scrollX and down by the VPAD top margin.
            canvas.translate(AndroidUtilities.dp(HPAD) - scrollX, AndroidUtilities.dp(VPAD));
        } else {
            canvas.save();
            // Centres the formula within the root width. For example, a root min width of 500,
            // padding.left of 20 and contentW of 200 give x = 250 - 20 - 100 = 130.
            canvas.translate(root.getMinWidth() / 2f - padding.left - contentW / 2f, AndroidUtilities.dp(VPAD));
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        if (maxScrollX > 0) {
            canvas.restore();
            // fade both edges while the formula is scrollable
            final float FADE = AndroidUtilities.dp(12);
            // The right edge of the layer, in block coordinates. The right edge rect ends here,
            // and the left edge rect starts at -root.padLeft, matching the layer bounds.
            int cw = root.getMinWidth() + root.padRight - padding.left - padding.right;
            RectF rect = AndroidUtilities.rectTmp;
            rect.set(-root.padLeft, 0, -root.padLeft + FADE, blockH);
            root.clip.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(canvas, rect, 0, 1f);
            rect.set(cw - FADE - AndroidUtilities.dp(HPAD), 0, cw - AndroidUtilities.dp(HPAD), blockH);
            root.clip.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(canvas, rect, 2, 1f);
        }
        canvas.restore();
    }
}
