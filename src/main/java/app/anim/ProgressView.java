/*
 * Draws one rounded thumbnail per ItemRef at its strip position minus scrollX, and stores each
 * drawn rectangle in the entry's hit area so taps can be matched later. Every touch goes to a
 * GestureDetector. While an OverScroller fling runs, computeScroll copies its position into
 * scrollX. select() centres a story within [minX, maxX], either at once or with a 200 ms
 * animation. Only size changes call updateRange, so callers that change items must call it
 * themselves to keep the range right.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * The strip of the viewer's own stories shown over the expanded viewers panel: one thumbnail per
 * story, scrolled sideways by drag and fling (GestureHandler mode 0). Tapping a story shows it;
 * tapping the shown one collapses the panel.
 */
public class ProgressView extends View {
    public final AnimatedPage panel;
    public final ArrayList<ItemRef> items = new ArrayList<>();
    public final OverScroller scroller;
    public final GestureDetector detector;
    /** Set while select() scrolls the strip to the chosen story. */
    public final SelectionState state = new SelectionState();
    public Animator animator;
    public boolean flinging;
    public float scrollX, minX, maxX;
    public int currentIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressView(Context context, AnimatedPage panel) {
        super(context);
        this.panel = panel;
        scroller = new OverScroller(context);
        detector = new GestureDetector(context, new GestureHandler(0, this));
        paint.setColor(0xff3a3a3c);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(Dispatcher.sumWithOffset(2f));
        frame.setColor(0xffffffff);
    }

    private float itemWidth() {
        return Dispatcher.sumWithOffset(56f);
    }

    private float gap() {
        return Dispatcher.sumWithOffset(8f);
    }

    /** Left edge of story index in strip coordinates. */
    private float itemLeft(int index) {
        // Each story has a gap before it, so with width w and gap g, index 2 starts at 3g + 2w.
        return gap() + index * (itemWidth() + gap());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateRange();
    }

    /** The strip scrolls from 0 to where its last story meets the right edge. */
    public void updateRange() {
        minX = 0f;
        // itemLeft(items.size()) is the end of the last story plus one trailing gap: three stories
        // give 4g + 3w. When the strip is narrower than the view, the max keeps the range at 0.
        maxX = Math.max(0f, itemLeft(items.size()) - getWidth());
        // Re-clamps so that after a shrink the strip is not left scrolled past its new end.
        scrollX = Math.max(minX, Math.min(maxX, scrollX));
    }

    /** Shows story index: the strip scrolls it to the middle; unless silent the viewer's page shows it too. */
    public void select(int index, boolean animated, boolean silent) {
        currentIndex = index;
        // Aims the story's middle at the view's middle, but the clamp means the first and last
        // stories sit at the edges instead of the centre.
        float target = Math.max(minX, Math.min(maxX, itemLeft(index) + itemWidth() / 2f - getWidth() / 2f));
        if (animator != null) {
            // Listeners are removed before cancelling, so the old animation's end callback does
            // not run later and clear a newer animator.
            animator.removeAllListeners();
            animator.cancel();
            state.active = false;
            animator = null;
        }
        // When the strip is already at the target, nothing animates and scrollX is set directly.
        if (animated && target != scrollX) {
            ValueAnimator scroll = ValueAnimator.ofFloat(scrollX, target);
            scroll.addUpdateListener(a -> {
                scrollX = (Float) a.getAnimatedValue();
                invalidate();
            });
            scroll.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    state.active = false;
                    animator = null;
                }
            });
            scroll.setDuration(200L);
            state.active = true;
            animator = scroll;
            scroll.start();
        } else {
            scrollX = target;
        }
        // A silent select only moves the strip; the viewer's page keeps its story.
        if (!silent && panel != null && panel.childView != null) {
            panel.childView.setIndex(index);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Always returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            flinging = true;
            // The fling position is taken as given and is not clamped to minX and maxX here.
            scrollX = scroller.getCurrX();
            invalidate();
        } else {
            flinging = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The thumbnail is at most 16:9 of its width, and shorter when the view leaves less than a
        // gap above and below.
        float w = itemWidth(), h = Math.min(getHeight() - 2f * gap(), w * 16f / 9f);
        float top = (getHeight() - h) / 2f, r = Dispatcher.sumWithOffset(6f);
        for (ItemRef item : items) {
            RectF bounds = item.hitArea.bounds();
            float left = itemLeft(item.index) - scrollX;
            // Bounds are refreshed on every draw, so taps are tested against where the story was
            // last drawn.
            bounds.set(left, top, left + w, top + h);
            canvas.drawRoundRect(bounds, r, r, paint);
            if (item.index == currentIndex) {
                canvas.drawRoundRect(bounds, r, r, frame);
            }
        }
    }
}
