/*
 * Shows a code block laid out at its full unwrapped width, clipped to the bubble's inner width and
 * scrolled sideways by drag or fling. scrollX shifts both the drawing and the text's placement, so
 * link hit tests follow what is on screen. When nothing overflows, touches go straight to the
 * text. Otherwise a drag past the touch slop takes over, cancels the text's pending tap and stops
 * the parent from intercepting. A fast release starts a fling on an OverScroller and posts an
 * animation callback.
 */
package org.telegram.messenger;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import unnamed.ova;
import unnamed.uta;

/**
 * Code kept on its own lines in a monospace font; lines longer than the bubble scroll sideways.
 */
public class RichMessageLayout$RichPreformattedBlock extends RichMessageLayout$RichBlock {

    public final RichMessageLayout$Text text;
    private final RichMessageLayout$Text[] texts;
    /**
     * This is how far the content can scroll: the full text width minus the inner width, never
     * negative. For example, 900 px of code in a 600 px area gives 300.
     */
    private final int maxScrollX;
    private int scrollX;
    private OverScroller scroller;
    private VelocityTracker velocityTracker;
    private boolean dragging;
    private float downX;
    private int downScrollX;
    private int touchSlop, minFlingVelocity, maxFlingVelocity;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RichMessageLayout$RichPreformattedBlock(RichMessageLayout root, Rect padding, int maxWidth, CharSequence code) {
        super(root, padding, maxWidth);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextSize(AndroidUtilities.dp(SharedConfig.fontSize - 2));
        paint.setColor(RichMessageLayout.在这里被神选中的人将被授予神之眼(root, root.isOut() ? ova.S2 : ova.R2));
        // Laid out at its natural width so that no line wraps.
        int width = (int) Math.ceil(Layout.getDesiredWidth(code, paint));
        // The width is at least 1, so empty code still gets a valid layout width.
        text = new RichMessageLayout$Text(root, code, Math.max(1, width), paint);
        texts = new RichMessageLayout$Text[]{text};
        maxScrollX = Math.max(0, text.getMinWidth() - this.maxWidth);
    }

    /**
     * These static accessors let other classes of the package reach the private scroll state.
     */
    static OverScroller getScroller(RichMessageLayout$RichPreformattedBlock block) {
        return block.scroller;
    }

    static int getMaxScrollX(RichMessageLayout$RichPreformattedBlock block) {
        return block.maxScrollX;
    }

    static int getScrollX(RichMessageLayout$RichPreformattedBlock block) {
        return block.scrollX;
    }

    static void setScrollX(RichMessageLayout$RichPreformattedBlock block, int scrollX) {
        block.scrollX = scrollX;
    }

    @Override
    public int getHeight() {
        return padding.top + text.getHeight() + padding.bottom;
    }

    @Override
    public int getMinWidth() {
        // The block is never wider than the inner width, and shorter code shrinks it. For example,
        // 200 px of code with maxWidth 600 gives the padding plus 200.
        return padding.left + Math.min(maxWidth, text.getMinWidth()) + padding.right;
    }

    @Override
    public int getLastLineWidth() {
        return getMinWidth();
    }

    @Override
    public uta[] getText() {
        return texts;
    }

    @Override
    public Layout getLayout() {
        return text.layout;
    }

    @Override
    public void placeTexts(int x, int y, int width) {
        super.placeTexts(x, y, width);
        // Shifts the text left by the scroll offset, which keeps its touch position in step with
        // the translation used when drawing.
        text.setX(x - scrollX - text.left);
    }

    @Override
    public void onAttachedToWindow() {
        text.attach(view);
    }

    @Override
    public void onDetachedFromWindow() {
        text.detach(view);
        // Stops any fling still running so it does not continue after detach.
        if (scroller != null) scroller.forceFinished(true);
    }

    @Override
    public boolean isHorizontallyDragging() {
        // A fling that is still running counts as dragging, not only a moving finger.
        return dragging || (scroller != null && !scroller.isFinished());
    }

    @Override
    public void onDraw(Canvas canvas) {
        bgPaint.setColor(ova.getColor(root.isOut() ? ova.V2 : ova.W2));
        float r = AndroidUtilities.dp(4);
        // The background reaches 4 dp past the visible code on each side and half the padding
        // above and below.
        canvas.drawRoundRect(-AndroidUtilities.dp(4), -padding.top / 2f, Math.min(maxWidth, text.getMinWidth()) + AndroidUtilities.dp(4), text.getHeight() + padding.bottom / 2f, r, r, bgPaint);
        canvas.save();
        // Clips to the inner width before translating, so code scrolled out of view stays hidden.
        canvas.clipRect(0, 0, maxWidth, text.getHeight());
        canvas.translate(-scrollX, 0);
        text.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Nothing overflows, so there is no scrolling and the text handles the gesture itself.
        if (maxScrollX <= 0) {
            return text.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // The touch constants are read once, on the first down that has a view; a touchSlop of
            // 0 marks them as not yet read.
            if (touchSlop == 0 && view != null) {
                ViewConfiguration config = ViewConfiguration.get(view.getContext());
                touchSlop = config.getScaledTouchSlop();
                minFlingVelocity = config.getScaledMinimumFlingVelocity();
                maxFlingVelocity = config.getScaledMaximumFlingVelocity();
            }
            if (scroller == null && view != null) scroller = new OverScroller(view.getContext());
            if (scroller != null) scroller.forceFinished(true);
            downX = event.getX();
            downScrollX = scrollX;
            dragging = false;
            if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
            velocityTracker.clear();
            velocityTracker.addMovement(event);
            // The down also goes to the text, so a tap that never becomes a drag can still open a
            // link.
            text.onTouchEvent(event);
            return true;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (velocityTracker != null) velocityTracker.addMovement(event);
            float dx = event.getX() - downX;
            // Past the slop the gesture becomes a scroll, and the text is sent a cancel so that
            // its pressed link is dropped.
            if (!dragging && Math.abs(dx) > touchSlop) {
                dragging = true;
                requestDisallowParentIntercept(true);
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                text.onTouchEvent(cancel);
                cancel.recycle();
            }
            if (dragging) {
                // The new offset is the offset at down minus the finger travel, clamped to
                // 0..maxScrollX. For example, downScrollX 100 and dx -50 give 150.
                int x = Math.max(0, Math.min(maxScrollX, (int) (downScrollX - dx)));
                if (x != scrollX) {
                    scrollX = x;
                    // Places the text again so link hit tests track the new offset.
                    placeTexts(layoutX, layoutY, layoutRow);
                    if (view != null) view.invalidate();
                }
            }
            return true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean wasDragging = dragging;
            dragging = false;
            if (wasDragging) {
                requestDisallowParentIntercept(false);
                if (action == MotionEvent.ACTION_UP && velocityTracker != null && scroller != null && view != null) {
                    velocityTracker.addMovement(event);
                    // Velocity is in px per second, capped at the system maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    // Negated to match the drag, where moving the finger right lowers scrollX.
                    float vx = -velocityTracker.getXVelocity();
                    if (Math.abs(vx) > minFlingVelocity) {
                        // Flings horizontally only, bounded by 0 and maxScrollX.
                        scroller.fling(scrollX, 0, (int) vx, 0, 0, maxScrollX, 0, 0);
                        view.postOnAnimation(new RichMessageLayout$RichPreformattedBlock$1(this));
                    }
                }
            } else {
                // This was not a drag, so the up or cancel goes to the text to complete or drop
                // its tap.
                text.onTouchEvent(event);
            }
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            return true;
        }
        return false;
    }
}
