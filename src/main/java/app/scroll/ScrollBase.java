/*
 * Pages are adapter objects kept by position; populate keeps only the current position and its
 * neighbours, and onLayout puts the page at position p at x = p * width, so the current page shows
 * when scrollX is current * width. onInterceptTouchEvent decides when a horizontal drag starts,
 * and onTouchEvent then moves scrollX and, on release, picks the page to settle on. moveTo settles
 * either at once or through the Scroller, which computeScroll advances frame by frame. Every
 * scroll change reaches the transformer and the listener through onScrollChanged.
 */
package app.scroll;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import pager.ActionItem;

/**
 * Horizontal pager: the adapter's pages lie side by side, each as wide as the pager. Only the current
 * page and its neighbours exist; a drag moves between them and a release or fling settles on one.
 */
public abstract class ScrollBase extends ViewGroup {
    /** Told while pages scroll and when a new page becomes current. */
    public interface PageListener {
        void onPageScrolled(int position, float offset);

        void onPageSelected(int position);
    }

    /** Changes a page's look by its position relative to the current one (-1 left, 0, 1 right). */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    private ActionItem adapter;
    private PageListener listener;
    private PageTransformer transformer;
    /**
     * Keyed by position; values are the adapter's objects, matched to child views through
     * isViewFromObject.
     */
    private final SparseArray<Object> pages = new SparseArray<>();
    private final Scroller scroller;
    private final int touchSlop, minFling;
    private VelocityTracker velocityTracker;
    private int current;
    private boolean dragging;
    private float downX, downY, lastX;

    public ScrollBase(Context context) {
        super(context);
        scroller = new Scroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        // Four times the platform minimum, so only a firm fling turns a page without passing its
        // middle.
        minFling = config.getScaledMinimumFlingVelocity() * 4;
    }

    /** Replaces the adapter; every page is created again from it. */
    public void setItem(ActionItem item) {
        if (adapter != null) {
            for (int i = 0; i < pages.size(); i++) {
                adapter.destroyItem(this, pages.valueAt(i));
            }
        }
        pages.clear();
        adapter = item;
        if (adapter != null) {
            // Keeps current inside the new range; with 0 pages, min gives -1 and max brings it
            // back to 0.
            current = Math.max(0, Math.min(current, adapter.getCount() - 1));
            populate();
        }
        requestLayout();
    }

    public void findAndSetListener(PageListener listener) {
        this.listener = listener;
    }

    public void setTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        transformPages();
    }

    public int getCurrentIndex() {
        return current;
    }

    public void selectIndex(int index) {
        setCurrentIndex(index, false);
    }

    /** Moves to index and reports it selected even when it already was. */
    public void setSelectedPos(int index) {
        moveTo(index, false, true);
    }

    public void setCurrentIndex(int index, boolean smooth) {
        moveTo(index, smooth, false);
    }

    private void moveTo(int index, boolean smooth, boolean notify) {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        // E.g. index 7 with 5 pages becomes 4.
        index = Math.max(0, Math.min(index, count - 1));
        boolean changed = index != current;
        current = index;
        populate();
        // E.g. index 2 at width 1080 gives scrollX 2160.
        int target = index * getWidth();
        // Stops any running settle so it cannot keep moving past the new target.
        scroller.forceFinished(true);
        // Before layout the width is 0, so the pager jumps; onLayout later scrolls to current *
        // width.
        if (smooth && getWidth() > 0) {
            scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 250);
            postInvalidateOnAnimation();
        } else {
            scrollTo(target, 0);
        }
        if ((changed || notify) && listener != null) {
            listener.onPageSelected(index);
        }
    }

    /** Keeps the pages of the current position and its neighbours, creating the missing ones. */
    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = pages.size() - 1; i >= 0; i--) {
            int position = pages.keyAt(i);
            // Drops pages more than one away or past a shrunk count; walking backwards keeps
            // removeAt from shifting entries not yet visited.
            if (Math.abs(position - current) > 1 || position >= count) {
                adapter.destroyItem(this, pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        // E.g. current 0 tries -1, 0 and 1; -1 is skipped.
        for (int position = current - 1; position <= current + 1; position++) {
            if (position >= 0 && position < count && pages.get(position) == null) {
                pages.put(position, adapter.instantiateItem(this, position));
            }
        }
    }

    private int positionOf(View child) {
        for (int i = 0; i < pages.size(); i++) {
            if (adapter.isViewFromObject(child, pages.valueAt(i))) {
                return pages.keyAt(i);
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child is measured exactly as large as the pager.
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child not matched to any kept page gets -1 and sits one width left of the first
            // page.
            int position = positionOf(child);
            child.layout(position * width, 0, position * width + width, b - t);
        }
        // During a settle the Scroller owns scrollX; snapping here would cut the animation short.
        if (scroller.isFinished()) {
            scrollTo(current * width, 0);
        }
        transformPages();
    }

    private void transformPages() {
        if (transformer == null || getWidth() == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Position is the page's offset in widths, e.g. left 2160, scrollX 1620, width 1080
            // gives 0.5.
            transformer.transformPage(child, (child.getLeft() - getScrollX()) / (float) getWidth());
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        transformPages();
        if (listener != null && getWidth() > 0) {
            // E.g. scrollX 1620 at width 1080 reports position 1 with offset 0.5.
            listener.onPageScrolled(l / getWidth(), (l % getWidth()) / (float) getWidth());
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                // A touch during a settle is taken as a drag at once, so the finger catches the
                // moving page.
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX), dy = Math.abs(event.getY() - downY);
                // The move must pass the slop and be more horizontal than vertical; the parent is
                // then asked not to take the gesture.
                if (dx > touchSlop && dx > dy) {
                    dragging = true;
                    lastX = event.getX();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // True takes the rest of the gesture away from the children and into onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no pages, the touch is left unconsumed.
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a settle so the page stays where the finger caught it.
                scroller.forceFinished(true);
                downX = lastX = event.getX();
                dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    int max = (adapter.getCount() - 1) * getWidth();
                    // Moving the finger left raises scrollX, clamped to 0..(count - 1) * width,
                    // e.g. 0..2160 for 3 pages at width 1080.
                    int x = (int) Math.max(0, Math.min(max, getScrollX() + lastX - event.getX()));
                    lastX = event.getX();
                    scrollTo(x, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    // an end without a drag of its own (a cancel handed in) leaves the pages be
                    velocityTracker.recycle();
                    velocityTracker = null;
                    return true;
                }
                // Pixels per second; a negative value means the finger went left, towards the next
                // page.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                // At least 1 so the rounding below never divides by zero.
                int width = Math.max(1, getWidth());
                // a cancelled drag goes back to the current page, which a tap may have moved meanwhile
                int target = event.getActionMasked() == MotionEvent.ACTION_CANCEL ? current
                        : Math.abs(velocity) > minFling ? (velocity < 0 ? current + 1 : current - 1)
                        : Math.round(getScrollX() / (float) width);
                // Without a fling, rounding picks the nearest page, e.g. scrollX 1700 / 1080 =
                // 1.57 gives 2; the clamp keeps any release within one page of current, so from 0
                // that 2 becomes 1.
                setCurrentIndex(Math.max(current - 1, Math.min(current + 1, target)), true);
                return true;
        }
        return false;
    }
}
