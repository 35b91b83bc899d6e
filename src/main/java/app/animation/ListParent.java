/*
 * Lays adapter rows out along one axis from an anchor (firstPosition plus firstOffset pixels),
 * binding only the rows that fit and pooling the rest by view type. Adapter notifications shift
 * the cached holder positions and pendingAdds, mark rows for rebinding in unbound, then request a
 * layout. layoutChildren rebuilds attached from a scrap copy, measures each row with its
 * decoration insets, places it, recycles leftovers and hands moves and adds to the item animator.
 * Touches drive scrolling by changing firstOffset and laying out again, with flings stepped from
 * the OverScroller in computeScroll.
 */
package app.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Scrolling list: lays adapter rows out one after another (vertically by default, or
 * horizontally), binds only the rows in view and pools the rest by view type, applies item
 * decorations and hands added, removed and moved rows to its item animator.
 */
public class ListParent extends ViewGroup {
    /**
     * vertical() compares against VERTICAL only, so any orientation value other than VERTICAL lays
     * rows out horizontally.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Null means zero rows for both measuring and layout.
     */
    ItemsAdapter adapter;
    int orientation = VERTICAL;
    /**
     * Decorations run in the order added; their offsets for a row are summed in measureRow.
     */
    final ArrayList<PagerHost> decorations = new ArrayList<>();
    /**
     * Null means removed rows are recycled at once and layout reports no moves or adds.
     */
    public BaseRatio mItemAnimator;
    /** True while the list is attached to a window. */
    public boolean mIsAttached;
    /**
     * When set and its onTouch returns true, it takes the event before scroll tracking runs.
     */
    ItemTouchHelper touchHelper;
    /**
     * Passed to every decoration call; layoutChildren refreshes its itemCount, which
     * canScrollToward reads.
     */
    final DismissListener state = new DismissListener();
    /**
     * Rows laid out in the last pass, in order, index 0 being the row at firstPosition.
     */
    final ArrayList<ListViewHolder> attached = new ArrayList<>();
    /**
     * Removed rows kept as children while the animator runs, until removeDisappeared recycles
     * them.
     */
    final ArrayList<ListViewHolder> disappearing = new ArrayList<>();
    /**
     * Recycled holders keyed by itemViewType; obtain takes the most recently pooled one of a type.
     */
    final SparseArray<ArrayList<ListViewHolder>> pool = new SparseArray<>();
    /**
     * Positions inserted since the last layout, shifted by later inserts and removes so they keep
     * naming the same rows; rows obtained at these positions are animated in.
     */
    final ArrayList<Integer> pendingAdds = new ArrayList<>();
    /**
     * Attached holders whose content must be bound again the next time obtain reaches them.
     */
    final ArrayList<ListViewHolder> unbound = new ArrayList<>();
    /**
     * Holders created or taken from the pool for a pendingAdds position during this layout.
     */
    final ArrayList<ListViewHolder> appearing = new ArrayList<>();
    /**
     * Set by inserts, removes and moves, not by changes; layout only asks for move and add
     * animations when it is set.
     */
    boolean animateChanges;
    /**
     * firstOffset is where the first row's slot starts relative to the start padding: zero or
     * negative once laid out, positive only as a gap still to fill.
     */
    int firstPosition, firstOffset;
    /**
     * The last specs seen; onLayout replaces them with exact ones so rows measured during layout
     * see the real size.
     */
    int widthSpec, heightSpec;

    /**
     * Flings always run on its y axis starting at 0, whatever the orientation; computeScroll turns
     * y changes into scroll deltas.
     */
    final OverScroller scroller;
    VelocityTracker velocityTracker;
    /**
     * Slop and fling limits are scaled to the screen density from ViewConfiguration.
     */
    final int touchSlop, minFling, maxFling;
    /**
     * downX and downY are written both by dispatchTouchEvent and by track on each ACTION_DOWN.
     */
    float downX, downY, lastX, lastY;
    boolean dragging, tapCancelled;
    /**
     * Last y the fling reached, so computeScroll scrolls by the difference only.
     */
    int flingLast;
    /** 0 idle, 1 dragged by a finger, 2 settling (fling or smooth scroll). */
    int scrollState;

    public ListParent(Context context) {
        super(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFling = config.getScaledMinimumFlingVelocity();
        maxFling = config.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
        // ViewGroup skips onDraw by default; without this the decorations' onDraw would never run.
        setWillNotDraw(false);
    }

    /** Adapter position of a row view, -1 once its item was removed. */
    public static int childPosition(View view) {
        ListViewHolder holder = holderFor(view);
        return holder == null ? -1 : holder.getPosition();
    }

    /** Position the row was laid out at (kept while a removed row animates out). */
    public static int childIndex(View view) {
        ListViewHolder holder = holderFor(view);
        // The position cached by obtain and shifted by each notification.
        return holder == null ? -1 : holder.position;
    }

    public static ListViewHolder holderFor(View view) {
        // Holders are linked through the data field of the Document params that obtain installs;
        // views with other params give null.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return lp instanceof Document ? (ListViewHolder) ((Document) lp).data : null;
    }

    public final void setOrientation(int orientation) {
        // Existing rows stay attached and are measured and placed along the new axis on the next
        // layout.
        this.orientation = orientation;
        requestLayout();
    }

    /** Lays the list out again with row position offset pixels below its top. */
    public final void scrollToPositionWithOffset(int position, int offset) {
        // Negative positions clamp to 0; positions past the end are clamped in layoutChildren.
        firstPosition = Math.max(0, position);
        firstOffset = offset;
        requestLayout();
        invalidate();
    }

    /** Sets the adapter; rows of the previous one are dropped and the list starts at the top. */
    public void 哥们Lets抽(ItemsAdapter adapter) {
        // Detaching the old adapter stops its notifications from reaching this list.
        if (this.adapter != null) this.adapter.observer = null;
        for (ListViewHolder holder : attached) removeView(holder.itemView);
        for (ListViewHolder holder : disappearing) removeView(holder.itemView);
        attached.clear();
        disappearing.clear();
        // Pooled holders came from the previous adapter, so they are dropped rather than reused
        // for the new one's view types.
        pool.clear();
        pendingAdds.clear();
        firstPosition = firstOffset = 0;
        this.adapter = adapter;
        if (adapter != null) adapter.observer = this;
        requestLayout();
    }

    public final ItemsAdapter 但是巫师三狂猎() {
        return adapter;
    }

    /** Adds an item decoration. */
    public final void 哥们不费力(PagerHost decoration) {
        // Decoration offsets change row slot sizes, so rows must be measured and placed again.
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public final void setItemAnimator(BaseRatio animator) {
        mItemAnimator = animator;
        // Gives the animator a reference back to this list.
        if (animator != null) animator.list = this;
    }

    public final BaseRatio getItemAnimator() {
        return mItemAnimator;
    }

    // Adapter notifications.

    void onDataSetChanged() {
        // Positions are left as they are: layoutChildren still matches these rows by position and
        // then rebinds them.
        unbound.addAll(attached);
        pendingAdds.clear();
        requestLayout();
    }

    void onItemChanged(int position, Object payload) {
        // The payload is added to the holder's items and stays there until the next bind clears
        // it.
        for (ListViewHolder holder : attached) {
            if (holder.position == position) {
                if (payload != null) holder.items.add(payload);
                unbound.add(holder);
            }
        }
        requestLayout();
    }

    void onItemInserted(int position) {
        // Example: rows at 3, 4, 5 and an insert at 4 give 3, 5, 6; nothing then sits at 4, so
        // obtain makes a row there and, with 4 in pendingAdds, animates it in.
        for (ListViewHolder holder : attached) {
            if (holder.position >= position) holder.position++;
        }
        for (int i = 0; i < pendingAdds.size(); i++) {
            if (pendingAdds.get(i) >= position) pendingAdds.set(i, pendingAdds.get(i) + 1);
        }
        pendingAdds.add(position);
        // An insert before the first row keeps the same row at the top; an insert at firstPosition
        // itself becomes the new first row.
        if (position < firstPosition) firstPosition++;
        animateChanges = true;
        requestLayout();
    }

    void onItemRemoved(int position) {
        // Walks backwards because matching holders are removed from attached by index.
        for (int i = attached.size() - 1; i >= 0; i--) {
            ListViewHolder holder = attached.get(i);
            if (holder.position == position) {
                holder.removed = true;
                attached.remove(i);
                if (mItemAnimator != null) {
                    disappearing.add(holder);
                    mItemAnimator.animateRemove(holder);
                } else {
                    recycle(holder, false);
                }
            } else if (holder.position > position) {
                holder.position--;
            }
        }
        // The Integer cast picks remove(Object), removing the value rather than the entry at that
        // index.
        pendingAdds.remove((Integer) position);
        for (int i = 0; i < pendingAdds.size(); i++) {
            if (pendingAdds.get(i) > position) pendingAdds.set(i, pendingAdds.get(i) - 1);
        }
        // Removing the first row itself keeps firstPosition, so the next row takes its place.
        if (position < firstPosition) firstPosition--;
        animateChanges = true;
        requestLayout();
    }

    /**
     * Example: a move from 2 to 5 sends rows 3, 4, 5 to 2, 3, 4 and row 2 to 5; layout then
     * reports the changed starts as moves.
     */
    void onItemMoved(int from, int to) {
        for (ListViewHolder holder : attached) {
            int p = holder.position;
            if (p == from) {
                holder.position = to;
            } else if (from < to && p > from && p <= to) {
                holder.position--;
            } else if (to < from && p >= to && p < from) {
                holder.position++;
            }
        }
        animateChanges = true;
        requestLayout();
    }

    void removeDisappeared(ListViewHolder holder) {
        // Only holders still in disappearing are recycled, so a repeated call for the same holder
        // does nothing.
        if (disappearing.remove(holder)) recycle(holder, false);
    }

    void recycle(ListViewHolder holder, boolean inLayout) {
        View view = holder.itemView;
        // Clears animation leftovers so a pooled view is not reused shifted, faded or scaled.
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        unbound.remove(holder);
        appearing.remove(holder);
        // Inside a layout pass, removeViewInLayout avoids requesting yet another layout.
        if (inLayout) {
            removeViewInLayout(holder.itemView);
        } else {
            removeView(holder.itemView);
        }
        // Holders the adapter refuses are detached but not pooled, so nothing reuses them.
        if (adapter != null && adapter.isViewRecyclable(holder)) {
            ArrayList<ListViewHolder> list = pool.get(holder.itemViewType);
            if (list == null) pool.put(holder.itemViewType, list = new ArrayList<>());
            list.add(holder);
        }
    }

    // Layout.

    final boolean vertical() {
        return orientation == VERTICAL;
    }

    final int space() {
        // Inner length along the scrolling axis, inside the padding.
        return vertical() ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Reuses the scrap holder laid out at this position if its view type still matches, else a
     * pooled one, else a new one. Example: a scrap holder at 7 of type 1 when the adapter now
     * reports type 2 is skipped and later recycled.
     */
    ListViewHolder obtain(int position, ArrayList<ListViewHolder> scrap) {
        int type = adapter.getItemViewType(position);
        ListViewHolder holder = null;
        for (int i = 0; i < scrap.size(); i++) {
            ListViewHolder h = scrap.get(i);
            if (h.position == position && h.itemViewType == type) {
                holder = scrap.remove(i);
                break;
            }
        }
        // Decided before the holder is replaced: a reused scrap row is bound only when marked in
        // unbound, any other holder always.
        boolean bind = holder == null || unbound.contains(holder);
        if (holder == null) {
            ArrayList<ListViewHolder> list = pool.get(type);
            if (list != null && !list.isEmpty()) {
                holder = list.remove(list.size() - 1);
            } else {
                holder = adapter.onCreateViewHolder(this, type);
                holder.itemViewType = type;
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                // Params are converted to Document so the holder link and the inset rect exist on
                // every row.
                Document params = lp == null ? (Document) generateDefaultLayoutParams() : (Document) (checkLayoutParams(lp) ? lp : generateLayoutParams(lp));
                params.data = holder;
                holder.itemView.setLayoutParams(params);
            }
            holder.position = position;
            holder.removed = false;
            // Only holders not already attached are added as children; the true flag avoids
            // requesting a layout from inside one.
            addViewInLayout(holder.itemView, -1, holder.itemView.getLayoutParams(), true);
            if (mItemAnimator != null && pendingAdds.contains(position)) {
                mItemAnimator.resetAnimation(holder);
                appearing.add(holder);
            }
        }
        if (bind) {
            adapter.onBindViewHolder(holder, position);
            // Payloads apply to one bind only.
            holder.items.clear();
            unbound.remove(holder);
        }
        measureRow(holder);
        return holder;
    }

    void measureRow(ListViewHolder holder) {
        View view = holder.itemView;
        Document lp = (Document) view.getLayoutParams();
        // The length rect ends up holding the summed insets of all decorations for this row.
        lp.length.set(0, 0, 0, 0);
        Rect rect = new Rect();
        for (PagerHost decoration : decorations) {
            rect.setEmpty();
            decoration.getItemOffsets(rect, view, this, state);
            lp.length.left += rect.left;
            lp.length.top += rect.top;
            lp.length.right += rect.right;
            lp.length.bottom += rect.bottom;
        }
        // Insets plus padding on each axis are the room the row cannot use.
        int h = lp.length.left + lp.length.right + getPaddingLeft() + getPaddingRight();
        int v = lp.length.top + lp.length.bottom + getPaddingTop() + getPaddingBottom();
        if (vertical()) {
            // The cross axis follows the list's own spec and the row's params; the main axis is
            // measured by mainSpec against what is left.
            view.measure(getChildMeasureSpec(widthSpec, h, lp.width), mainSpec(lp.height, MeasureSpec.getSize(heightSpec) - v));
        } else {
            view.measure(mainSpec(lp.width, MeasureSpec.getSize(widthSpec) - h), getChildMeasureSpec(heightSpec, v, lp.height));
        }
    }

    /**
     * Example: a height of 48 gives EXACTLY 48; MATCH_PARENT with 600 left gives EXACTLY 600;
     * WRAP_CONTENT gives UNSPECIFIED so the row takes its natural length.
     */
    static int mainSpec(int size, int available) {
        if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (size == LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    final int sizeOf(ListViewHolder holder) {
        // A row's slot is its measured length plus its insets at both ends along the scrolling
        // axis.
        Rect insets = ((Document) holder.itemView.getLayoutParams()).length;
        return vertical() ? insets.top + holder.itemView.getMeasuredHeight() + insets.bottom
                : insets.left + holder.itemView.getMeasuredWidth() + insets.right;
    }

    /** Binds and places the rows that fit from the anchor on, pooling rows that left the view. */
    void layoutChildren() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        state.itemCount = count;
        // Start coordinates of the previous pass, used to detect rows that moved.
        HashMap<ListViewHolder, Integer> before = new HashMap<>();
        for (ListViewHolder holder : attached) {
            before.put(holder, vertical() ? holder.itemView.getTop() : holder.itemView.getLeft());
        }
        // Every row of the last pass may be reclaimed by obtain; whatever is left in scrap is
        // recycled at the end.
        ArrayList<ListViewHolder> scrap = new ArrayList<>(attached);
        attached.clear();
        if (firstPosition >= count) {
            firstPosition = Math.max(0, count - 1);
            firstOffset = 0;
        }
        // A gap above the first row (after scrolling back) is filled with earlier rows.
        ArrayList<ListViewHolder> before2 = new ArrayList<>();
        // Example: firstOffset 30 at firstPosition 5 with row 4 of size 100 yields firstPosition 4
        // and firstOffset -70.
        while (firstOffset > 0 && firstPosition > 0 && count > 0) {
            ListViewHolder holder = obtain(--firstPosition, scrap);
            before2.add(0, holder);
            firstOffset -= sizeOf(holder);
        }
        // Nothing exists before row 0, so a gap there is closed by snapping the first row to the
        // start.
        if (firstPosition == 0 && firstOffset > 0) firstOffset = 0;
        attached.addAll(before2);
        int space = space();
        // end tracks where the last placed slot ends.
        int position = firstPosition + before2.size(), end = firstOffset;
        for (ListViewHolder holder : before2) end += sizeOf(holder);
        // The isEmpty check places at least one row even when space is zero or negative.
        while (position < count && (end < space || attached.isEmpty())) {
            ListViewHolder holder = obtain(position++, scrap);
            attached.add(holder);
            end += sizeOf(holder);
        }
        if (end < space && count > 0) {
            // Close the gap at the end by pulling the content and earlier rows in.
            int shift = space - end;
            // Example: space 1000, end 800, firstOffset -150 at position 0 gives shift 150 and
            // firstOffset 0; past position 0 the full 200 applies and earlier rows fill the new
            // gap.
            if (firstPosition == 0) shift = Math.min(shift, -firstOffset);
            firstOffset += Math.max(0, shift);
            while (firstOffset > 0 && firstPosition > 0) {
                ListViewHolder holder = obtain(--firstPosition, scrap);
                attached.add(0, holder);
                firstOffset -= sizeOf(holder);
            }
            if (firstPosition == 0 && firstOffset > 0) firstOffset = 0;
        }
        // Drops rows entirely before the start, keeping at least one. Example: firstOffset -250
        // with rows of 100 and 120 drops both, leaving firstOffset -30.
        while (attached.size() > 1 && firstOffset + sizeOf(attached.get(0)) <= 0) {
            ListViewHolder holder = attached.remove(0);
            firstOffset += sizeOf(holder);
            firstPosition++;
            scrap.add(holder);
        }
        int offset = firstOffset;
        for (ListViewHolder holder : attached) {
            View view = holder.itemView;
            Rect insets = ((Document) view.getLayoutParams()).length;
            // The cross axis starts at padding plus inset; the main axis adds the running offset.
            int left = getPaddingLeft() + insets.left + (vertical() ? 0 : offset);
            int top = getPaddingTop() + insets.top + (vertical() ? offset : 0);
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
            offset += sizeOf(holder);
        }
        for (ListViewHolder holder : scrap) {
            recycle(holder, true);
        }
        if (mItemAnimator != null && animateChanges) {
            for (ListViewHolder holder : attached) {
                // Rows newly obtained in this pass have no earlier start, so they get no move.
                Integer old = before.get(holder);
                int now = vertical() ? holder.itemView.getTop() : holder.itemView.getLeft();
                if (old != null && old != now) {
                    if (vertical()) {
                        // The cross-axis coordinate is passed unchanged for both ends of the move.
                        mItemAnimator.animateMove(holder, holder.itemView.getLeft(), old, holder.itemView.getLeft(), now);
                    } else {
                        mItemAnimator.animateMove(holder, old, holder.itemView.getTop(), now, holder.itemView.getTop());
                    }
                }
            }
            for (ListViewHolder holder : appearing) {
                // Rows trimmed away in this pass get no add animation.
                if (attached.contains(holder)) mItemAnimator.animateAdd(holder);
            }
        }
        for (ListViewHolder holder : appearing) {
            // Rows that appeared without an animation run are shown as they are.
            if (mItemAnimator == null || !animateChanges || !attached.contains(holder)) {
                holder.itemView.setAlpha(1f);
                holder.itemView.setScaleX(1f);
                holder.itemView.setScaleY(1f);
            }
        }
        appearing.clear();
        // Each pass consumes the pending inserts.
        pendingAdds.clear();
        animateChanges = false;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Rows fill the cross axis and wrap along the scrolling axis by default.
        return vertical() ? new Document(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new Document(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // Margins survive the conversion when the params carry them.
        return lp instanceof MarginLayoutParams ? new Document((MarginLayoutParams) lp) : new Document(lp);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(android.util.AttributeSet attrs) {
        return new Document(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams lp) {
        // Only Document is accepted because obtain, measureRow and layout all cast row params to
        // it.
        return lp instanceof Document;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widthSpec = widthMeasureSpec;
        heightSpec = heightMeasureSpec;
        int crossSpec = vertical() ? widthMeasureSpec : heightMeasureSpec;
        int mainSpec = vertical() ? heightMeasureSpec : widthMeasureSpec;
        int cross = MeasureSpec.getSize(crossSpec), main = MeasureSpec.getSize(mainSpec);
        int count = adapter == null ? 0 : adapter.getItemCount();
        // Only an UNSPECIFIED main axis is sized to the rows; AT_MOST there uses the given size.
        boolean wrapCross = MeasureSpec.getMode(crossSpec) != MeasureSpec.EXACTLY;
        boolean wrapMain = MeasureSpec.getMode(mainSpec) == MeasureSpec.UNSPECIFIED;
        if ((wrapCross || wrapMain) && count > 0) {
            // Size to the rows: at least the first one is bound to know its size.
            if (attached.isEmpty()) {
                // The bound row is also added as a child, so the layout pass reuses it from scrap.
                firstPosition = Math.min(firstPosition, count - 1);
                attached.add(obtain(firstPosition, new ArrayList<>()));
            }
            int maxCross = 0, sum = 0;
            for (ListViewHolder holder : attached) {
                measureRow(holder);
                Rect in = ((Document) holder.itemView.getLayoutParams()).length;
                maxCross = Math.max(maxCross, vertical() ? holder.itemView.getMeasuredWidth() + in.left + in.right
                        : holder.itemView.getMeasuredHeight() + in.top + in.bottom);
                sum += sizeOf(holder);
            }
            int crossPad = vertical() ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
            int mainPad = vertical() ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
            if (wrapCross) {
                // Example: AT_MOST 500, widest row 420 and padding 16 give 436; UNSPECIFIED gives
                // 436 without the cap.
                cross = MeasureSpec.getMode(crossSpec) == MeasureSpec.AT_MOST ? Math.min(cross, maxCross + crossPad) : maxCross + crossPad;
            }
            // Sums the attached rows only, not every row of the adapter.
            if (wrapMain) main = sum + mainPad;
        }
        if (vertical()) {
            setMeasuredDimension(cross, main);
        } else {
            setMeasuredDimension(main, cross);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows measured during layout then see the list's real size rather than the parent's
        // constraint.
        widthSpec = MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY);
        heightSpec = MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY);
        layoutChildren();
    }

    // Drawing.

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs before the children draw, so this decoration drawing sits beneath the rows.
        for (PagerHost decoration : decorations) decoration.onDraw(canvas, this, state);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Runs after the children, so this decoration drawing sits above the rows.
        for (PagerHost decoration : decorations) decoration.onDrawOver(canvas, this, state);
    }

    // Scrolling.

    final boolean canScrollToward(int direction) {
        // A negative direction means toward the start; anything else toward the end.
        if (attached.isEmpty()) return false;
        if (direction < 0) return firstPosition > 0 || firstOffset < 0;
        ListViewHolder last = attached.get(attached.size() - 1);
        int lastEnd = (vertical() ? last.itemView.getBottom() - getPaddingTop() : last.itemView.getRight() - getPaddingLeft())
                + (vertical() ? ((Document) last.itemView.getLayoutParams()).length.bottom : ((Document) last.itemView.getLayoutParams()).length.right);
        // Example: last row 19 of 20 whose slot ends at 1040 in a space of 1000 can still scroll
        // toward the end.
        return last.position < state.itemCount - 1 || lastEnd > space();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return vertical() && canScrollToward(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return !vertical() && canScrollToward(direction);
    }

    /** Moves the content by delta pixels along the list; false when already at that end. */
    public final boolean scrollList(int delta) {
        // Positive delta moves toward the end. Overshooting is pulled back by the end-gap and top
        // clamps in layoutChildren; onScrolled reports the requested delta.
        if (delta == 0 || !canScrollToward(delta)) return false;
        firstOffset -= delta;
        // Laid out directly rather than requested, so rows are bound and placed within this call.
        layoutChildren();
        invalidate();
        onScrolled(vertical() ? 0 : delta, vertical() ? delta : 0);
        return true;
    }

    final void setScrollState(int state) {
        // Listeners hear only real changes.
        if (state != scrollState) {
            scrollState = state;
            onScrollStateChanged(state);
        }
    }

    /** The content moved by dx, dy pixels. */
    protected void onScrolled(int dx, int dy) {
    }

    /** The scroll state (0 idle, 1 dragging, 2 settling) changed. */
    protected void onScrollStateChanged(int state) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            // A touch that stops a running fling never counts as a tap.
            tapCancelled = !scroller.isFinished();
        } else if (action == MotionEvent.ACTION_MOVE && !tapCancelled) {
            // Moving past touchSlop from the down point cancels the tap for the rest of this
            // gesture.
            tapCancelled = Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            tapCancelled = true;
        }
        // Children get the event first; the press and tap callbacks follow.
        boolean handled = super.dispatchTouchEvent(ev);
        if (action == MotionEvent.ACTION_DOWN) {
            onRowPressed(ev.getX(), ev.getY());
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || tapCancelled) {
            onRowPressed(-1, -1);
            if (action == MotionEvent.ACTION_UP && !tapCancelled && !dragging) {
                onRowTapped(ev.getX(), ev.getY());
            }
        }
        return handled;
    }

    /** The row under x, y, or null. */
    public final View findRowUnder(float x, float y) {
        // Searches from the last row so a later row wins where two overlap; bounds come from
        // layout, ignoring translation.
        for (int i = attached.size() - 1; i >= 0; i--) {
            View view = attached.get(i).itemView;
            if (x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom()) return view;
        }
        return null;
    }

    /** A finger went down at x, y (or -1, -1 when it lifted or started to drag). */
    protected void onRowPressed(float x, float y) {
    }

    /** A tap (no drag) ended at x, y. */
    protected void onRowTapped(float x, float y) {
    }

    final boolean track(MotionEvent ev) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                velocityTracker.clear();
                velocityTracker.addMovement(ev);
                // A touch that catches a running fling counts as a drag at once, so intercept
                // takes the stream from the children.
                dragging = !scroller.isFinished();
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moved = vertical() ? ev.getY() - downY : ev.getX() - downX;
                // A drag starts only past touchSlop and only if the list can move that way: a
                // finger moving up (moved below 0) scrolls toward the end.
                if (!dragging && Math.abs(moved) > touchSlop && canScrollToward(moved < 0 ? 1 : -1)) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) setScrollState(1);
                if (dragging) {
                    // Scrolls by the motion since the previous event, not since the down.
                    scrollList(Math.round(vertical() ? lastY - ev.getY() : lastX - ev.getX()));
                }
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity is in pixels per second, capped at maxFling.
                    velocityTracker.computeCurrentVelocity(1000, maxFling);
                    float velocity = vertical() ? velocityTracker.getYVelocity() : velocityTracker.getXVelocity();
                    if (Math.abs(velocity) > minFling) {
                        flingLast = 0;
                        // Velocity is negated so an upward flick (negative velocity) yields
                        // positive deltas, moving content toward the end.
                        scroller.fling(0, 0, 0, Math.round(-velocity), 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                        postInvalidateOnAnimation();
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Settling only if a fling actually started.
                if (dragging) setScrollState(scroller.isFinished() ? 0 : 2);
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        // Intercept steals the gesture as soon as this turns true.
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchHelper != null && touchHelper.onTouch(this, ev)) {
            return true;
        }
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchHelper != null && touchHelper.onTouch(this, ev)) {
            return true;
        }
        track(ev);
        // Always claims the event so the list keeps getting the gesture after a down no child
        // handled.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mIsAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mIsAttached = false;
        // Stops a fling so computeScroll does no further scrolling after detach.
        scroller.forceFinished(true);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Example: flingLast 0 and currY 35 scroll by 35; a refused scroll means an end was
            // hit and the fling stops.
            if (y != flingLast && !scrollList(y - flingLast)) {
                scroller.abortAnimation();
            }
            flingLast = y;
            // postInvalidateOnAnimation keeps computeScroll running each frame until the fling
            // ends.
            if (scroller.isFinished()) setScrollState(0);
            else postInvalidateOnAnimation();
        }
    }
}
