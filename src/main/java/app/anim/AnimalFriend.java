/*
 * A paging scroll view that shows one panel per page, tracks the current index and drives panel
 * animation from its layout passes. setData stores a level, timestamp and grouped items, rebinds
 * the writer and selects the group holding this page's items; the next layout then pushes the
 * current panel's item and start time into the holder. Each layout also activates a pending focus
 * child once and updates every panel's animation. While Phase.level is set, redraws are queued in
 * Phase.items, and touches reach the base scroller only while touch is enabled and unlocked.
 */
package app.anim;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;
import app.logging.ExceptionLogger;
import app.scroll.ScrollBase;
import app.view.ItemHolder;

public abstract class AnimalFriend extends ScrollBase {
    public int level = AccountHolder2.DEFAULT_LEVEL, mode;
    public final AnimatedPage page;
    public ItemHolder holder;
    public final ScrollContainer scroller;
    public static final int STATE_NONE = 0;
    public int pos;
    public long timestamp;
    public boolean lockTouch;
    public ArrayList items;
    public Runnable callback;
    public int selectedIndex;
    public final ImageWriter writer;
    public float offset;
    public int focusIndex = -1;
    public float progress;
    public int selectedPos;
    public ArrayList<Long> durations = new ArrayList<>();

    public AnimalFriend(Context context, AnimatedPage page, ActionItem paramActionItem) {
        super(context);
        this.scroller = new ScrollContainer(context);
        this.page = page;
        // Every concrete subclass must be an AnimalFriendPager, or this cast throws
        // ClassCastException.
        AnimalFriendPager pager = (AnimalFriendPager) this;
        this.writer = new ImageWriter(pager, context, page, paramActionItem);
        setItem(this.writer);
        findAndSetListener(new androidx.fragment.app.u9010u6b65u53d1u6398Vu7684u771fu76f8_2(20, this));
        selectIndex(0);
        setTransformer(new PageEffect(pager, page));
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public boolean touchEnabled = true;
    public boolean needsLayout;

    public final void setData(int level, long timestamp, ArrayList items) {
        this.timestamp = timestamp;
        this.items = items;
        this.level = level;
        setItem(null);
        setItem(this.writer);
        var index = 0;
        // Ends at items.size() when no group contains the page items
        for (; index < items.size(); index++) {
            if (((ArrayList<?>) items.get(index)).contains(page.pageItems)) {
                break;
            }
        }
        // A reversed page counts from the end: with 5 groups and a match at index 1 the position
        // is 3. With no match index is 5, giving 5 normally and -1 when reversed.
        setSelectedPos(page.reversed ? items.size() - 1 - index : index);
        // Consumed by the next layout pass, which then copies the current panel's state into the
        // holder.
        this.needsLayout = true;
    }

    @Override
    public final void invalidate() {
        // While deferral is on, queue this view instead of redrawing now
        if (Phase.level) {
            Phase.items.add(this);
        } else {
            super.invalidate();
        }
    }

    @Override
    public final void invalidate(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        if (Phase.level) {
            Phase.items.add(this);
        } else {
            super.invalidate(paramInt1, paramInt2, paramInt3, paramInt4);
        }
    }

    public final long getDuration() {
        // When items is set, the stored timestamp is the duration. Otherwise the current index is
        // looked up in durations, so index 3 with only two entries gives 0.
        return items != null ? timestamp : getCurrentIndex() < durations.size() ? durations.get(getCurrentIndex()) : 0L;
    }


    public final PanelView findTaggedPanel() {
        for (int i = 0; i < this.getChildCount(); i++) {
            // Children are FrameLayouts tagged with their page index and wrapping a PanelView; an
            // untagged child throws when unboxed. Returns null when no child carries the current
            // index.
            if ((Integer) this.getChildAt(i).getTag() == this.getCurrentIndex()) {
                var frameLayout = (FrameLayout) this.getChildAt(i);
                return (PanelView) frameLayout.getChildAt(0);
            }
        }
        return null;
    }

    public final boolean interceptTouch(MotionEvent paramMotionEvent) {
        if (touchEnabled && !lockTouch) {
            try {
                // 继续执行父类型的拦截事件
                return super.onInterceptTouchEvent(paramMotionEvent);
            } catch (Exception exception) {
                // A failure in the base interception is logged and reported as not intercepting.
                ExceptionLogger.log(exception, true);
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
        return interceptTouch(paramMotionEvent);
    }

    public final void layoutChildren(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Cleared before use, so the holder is updated only on the first layout after setData.
        // Holder must be set by then whenever a tagged panel is found.
        if (this.needsLayout) {
            this.needsLayout = false;
            PanelView localPanelView = findTaggedPanel();
            if (localPanelView != null) {
                ItemHolder localHolder = this.holder;
                long l1 = localPanelView.startTime;
                localHolder.setState(localPanelView.item, l1);
            }
        }
        updateFocus();
        refreshChildren();
    }

    @Override
    public final void onLayout(boolean latoutChanged, int top, int left, int right, int bottom) {
        layoutChildren(latoutChanged, top, left, right, bottom);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return handleTouch(event);
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public final void setProgress(float p) {
        // Values outside -1..1 are ignored, so the rotation stays within ±90 degrees.
        if (Math.abs(p) > 1.0F) return;
        if (progress != p) {
            progress = p;
            setCameraDistance(15 * getWidth());
            // Negative progress pivots on the right edge and positive on the left; p = 0.5 rotates
            // 45 degrees about the vertical centre line.
            setPivotX(p < 0.0F ? getWidth() : 0.0F);
            setPivotY(getHeight() * 0.5F);
            setRotationY(p * 90.0F);
        }
    }

    public final void updateSelection() {
        var bl = true;
        for (int i = 0; i < getChildCount(); i++) {
            var writer = ((BoundPropertyWriter) getChildAt(i));
            // The page is hidden as soon as any child is active while its panel animator is not
            // running.
            if (writer.active && !writer.panel.animator.isRunning()) {
                bl = false;
                break;
            }
        }
        page.setVisible(bl);
    }

    public final boolean moveSelection(boolean moveNext) {
        // The upper bound is items' size when items is set, else the durations list's size; at
        // either end nothing moves and false is returned.
        if (moveNext && getCurrentIndex() < (this.items == null ? durations : items).size() - 1) {
            // Smooth scrolling is off only when the page asks for instant scrolling on SDK levels
            // below 33.
            setCurrentIndex(getCurrentIndex() + 1, !(page.instantScroll && Build.VERSION.SDK_INT < 33));
            return true;
        } else if (!moveNext && getCurrentIndex() > 0) {
            setCurrentIndex(getCurrentIndex() - 1, !(page.instantScroll && Build.VERSION.SDK_INT < 33));
            return true;
        } else {
            return false;
        }
    }

    public final void updateFocus() {
        // A value of -1 means no focus is pending.
        if (focusIndex >= 0) {
            for (int i = 0; i < getChildCount(); i++) {
                if (((Integer) getChildAt(i).getTag()) == getCurrentIndex() && getCurrentIndex() == focusIndex) {
                    var child = (BoundPropertyWriter) getChildAt(i);
                    if (!child.active) {
                        // Cleared before activation so the focused child is started only once.
                        focusIndex = -1;
                        child.setActive(true);
                        // With items, the panel takes the child's start time and items and
                        // restarts at index 0; otherwise it gets state 0 with the child's start
                        // time.
                        if (this.items != null) {
                            child.panel.startTime = child.startTime;
                            child.panel.items = child.items;
                            child.panel.setIndex(0);
                        } else {
                            child.panel.setState(0, child.startTime);
                        }
                    }
                }
            }
        }
    }

    public final AnimHelper hideRunnable = new AnimHelper(1, this);

    public final void refreshChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            var child = (FrameLayout) getChildAt(i);
            var child2 = (PanelView) child.getChildAt(0);
            // Only the current page's panel, and only when it is not already selected, gets a true
            // flag.
            child2.animateTo(0L, ((Integer) getChildAt(i).getTag()) == getCurrentIndex() && !child2.selected);
        }
    }

    public final boolean handleTouch(MotionEvent paramMotionEvent) {
        if (this.touchEnabled && !this.lockTouch) {
            return super.onTouchEvent(paramMotionEvent);
        }
        // When touch is locked, down (0) and move (2) events are consumed so they go nowhere else;
        // when touch is merely disabled, every event is declined.
        return this.lockTouch && (paramMotionEvent.getAction() == 0 || paramMotionEvent.getAction() == 2);
    }
}
