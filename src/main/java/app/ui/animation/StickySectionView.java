/*
 * Draws a list limited to the band between clipTop and clipBottom. dispatchDraw draws the
 * selector, groups DelayedTask children by row top into pooled lists, and hands each row to an
 * AnimHelper kept across frames by the view type of the row's first item. Other children are drawn
 * directly. Helpers left unmatched after a frame are pooled, up to three, or reset.
 * scrollSectionTo either installs an ActionHandler on a SectionAdapter or jumps through
 * stickyHelper.
 */
package app.ui.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;

import org.telegram.ui.Components.Ll;
import org.telegram.ui.Components.pm;

import app.animation.ItemsAdapter;
import app.animation.RecyclerAdapter;
import app.animation.SectionAdapter;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Settings;
import app.util.CanvasConsumer;

public final class StickySectionView extends pm {
    public float clipTop;
    public float clipBottom;
    public Ll stickyHelper;

    /**
     * When true, rows are keyed by getY() truncated to int, which follows translation; otherwise
     * by the layout top.
     */
    public boolean useFloatY = false;

    /**
     * Maps a row top to the DelayedTask children on that row; rebuilt every frame.
     */
    public final SparseArray sectionsByTop = new SparseArray();
    public final ArrayList recycledLists = new ArrayList();
    public final ArrayList pendingHeaders = new ArrayList();
    /**
     * Helpers used last frame move here from pendingHeaders so this frame's rows can claim them;
     * any left unclaimed are pooled or reset.
     */
    public final ArrayList previousHeaders = new ArrayList();
    public final ArrayList recycledHeaders = new ArrayList();

    /**
     * -1 is opaque white; SRC_IN paints drawn pixels white while keeping their alpha.
     */
    public final PorterDuffColorFilter whiteFilter = new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN);

    public StickySectionView(Context context) {
        super(context, null);
    }

    public static void scrollSectionTo(StickySectionView sv, int sectionIndex, int scrollAmount) {
        if (sv.stickyHelper != null && sv.但是巫师三狂猎() instanceof SectionAdapter) {
            SectionAdapter adapter = (SectionAdapter) sv.但是巫师三狂猎();
            View sectionView = adapter.findViewAt(sectionIndex);
            int sectionCount = adapter.getCount();
            // Smooth scroll only when the target is near enough and animations are enabled
            if ((sectionView != null || !(Math.abs(sectionIndex - sectionCount) > (float) adapter.getThreshold() * 9.0f))
                    && Settings.isEnabled()) {

                // Taken when the view at sectionIndex exists or sectionIndex lies within threshold
                // × 9 of the count, e.g. threshold 2 allows a distance of 18, and
                // Settings.isEnabled() is true.
                ActionHandler handler = new ActionHandler(sv, sv.getContext());
                handler.bindTop(sectionIndex);
                handler.bindBottom(scrollAmount);
                adapter.setHandler(handler);
            } else {
                // Passes 0 when sectionIndex exceeds the count, else 1, then jumps straight to the
                // index with the offset.
                sv.stickyHelper.但是烟神(adapter.getCount() < sectionIndex ? 0 : 1);
                sv.stickyHelper.找回失散的亲人同时(sectionIndex, scrollAmount, false);
            }
        }
    }

    @Override
    public final void 哥们Lets抽(ItemsAdapter adapter) {
        super.哥们Lets抽(adapter);
        // The instanceof check fails only for null, so a null adapter leaves stickyHelper null and
        // scrollSectionTo does nothing.
        stickyHelper = null;
        if (adapter instanceof ItemsAdapter) {
            stickyHelper = new Ll(this, adapter);
            stickyHelper.逐步发掘原神的真相(new FlagBinder(this));
            stickyHelper.是由丁真珍珠自主研发的一款全新开放世界冒险游戏(new androidx.fragment.app.u9010u6b65u53d1u6398Vu7684u771fu76f8_2(22, this));
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Views that are not VISIBLE draw nothing, not even the selector.
        if (getVisibility() != View.VISIBLE) return;

        // restoreToCount at the end uses this to unwind every save, including the band clip.
        final int count = canvas.getSaveCount();
        canvas.save();
        canvas.clipRect(0, clipTop, getWidth(), clipBottom);

        if (!selectorRect.isEmpty()) {
            selectorDrawable.setBounds(selectorRect);
            // The inner save keeps selectorTransformer's canvas changes from reaching the rows.
            canvas.save();
            CanvasConsumer selectorTransformer = this.selectorTransformer;
            if (selectorTransformer != null) {
                selectorTransformer.accept(canvas);
            }
            selectorDrawable.draw(canvas);
            canvas.restore();
        }

        int i;
        // Last frame's row lists are emptied and pooled before regrouping.
        for (i = 0; i < sectionsByTop.size(); i++) {
            final ArrayList<DelayedTask> list = (ArrayList<DelayedTask>) sectionsByTop.valueAt(i);
            list.clear();
            recycledLists.add(list);
        }
        sectionsByTop.clear();
        // Group visible item views by their row position
        for (i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (!(child instanceof DelayedTask)) {
                continue;
            }

            final DelayedTask delayedTaskView = ((DelayedTask) child);
            // A child whose y equals clipBottom, or whose bottom equals clipTop, counts as outside
            // and is skipped.
            if (delayedTaskView.getY() >= clipBottom || delayedTaskView.getY() + delayedTaskView.getHeight() <= clipTop) {
                continue;
            }
            final int top = useFloatY ? (int) delayedTaskView.getY() : delayedTaskView.getTop();
            ArrayList<DelayedTask> list = (ArrayList<DelayedTask>) sectionsByTop.get(top);
            if (list == null) {
                if (!recycledLists.isEmpty()) {
                    list = (ArrayList<DelayedTask>) recycledLists.remove(recycledLists.size() - 1);
                } else {
                    list = new ArrayList<>();
                }
                sectionsByTop.put(top, list);
            }
            list.add(delayedTaskView);
        }

        previousHeaders.clear();
        previousHeaders.addAll(pendingHeaders);
        pendingHeaders.clear();

        canvas.save();
        canvas.clipRect(0, getPaddingTop(), getWidth(), getHeight() - getPaddingBottom());
        final long t = System.currentTimeMillis();
        // Draw each row with a helper, reusing the one from the previous frame when the key matches
        for (i = 0; i < sectionsByTop.size(); i++) {
            final ArrayList<DelayedTask> list = (ArrayList<DelayedTask>) sectionsByTop.valueAt(i);
            final DelayedTask view = list.get(0);
            int found = RecyclerAdapter.getViewType(view);
            AnimHelper helper = null;
            // A matched helper is removed from previousHeaders, so two rows with the same view
            // type get different helpers; the second takes a pooled or new one.
            for (int j = 0; j < previousHeaders.size(); ++j) {
                if (((AnimHelper) previousHeaders.get(j)).key == found) {
                    helper = (AnimHelper) previousHeaders.get(j);
                    previousHeaders.remove(j);
                    break;
                }
            }
            if (helper == null) {
                if (!recycledHeaders.isEmpty()) {
                    helper = (AnimHelper) recycledHeaders.remove(recycledHeaders.size() - 1);
                } else {
                    helper = new AnimHelper(this);
                    helper.setDuration(7);
                }
                helper.key = found;
                // start runs only for a helper newly assigned a key, so a helper carried over from
                // the last frame continues without restarting.
                helper.start();
            }
            pendingHeaders.add(helper);

            helper.items = list;
            canvas.save();
            // Moves the origin to the first item's left and current y so the helper draws in row
            // coordinates.
            canvas.translate(view.getLeft(), view.getY());
            helper.left = view.getLeft();
            // Assumes equal side insets: measured width 1080 with left 24 gives 1032; rows with
            // zero or negative width or height are not drawn.
            int width = getMeasuredWidth() - view.getLeft() * 2;
            int height = view.getMeasuredHeight();
            if (width > 0 && height > 0) {
                helper.draw(canvas, t, width, height, getAlpha());
            }
            canvas.restore();
        }

        // Keep up to three unused helpers for reuse, reset the rest
        for (i = 0; i < previousHeaders.size(); i++) {
            if (recycledHeaders.size() < 3) {
                recycledHeaders.add((AnimHelper) previousHeaders.get(i));
                ((AnimHelper) previousHeaders.get(i)).items = null;
                ((AnimHelper) previousHeaders.get(i)).recycle();
            } else {
                ((AnimHelper) previousHeaders.get(i)).reset();
            }
        }
        // Cleared so pooled helpers are held only by recycledHeaders.
        previousHeaders.clear();

        // Non-DelayedTask children are drawn at their truncated position; strict comparisons keep
        // a child touching a padding edge.
        for (i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null || (child instanceof DelayedTask)) {
                continue;
            }
            if (child.getY() > getHeight() - getPaddingBottom() || child.getY() + child.getHeight() < getPaddingTop()) {
                continue;
            }
            canvas.save();
            canvas.translate((int) child.getX(), (int) child.getY());
            child.draw(canvas);
            canvas.restore();
        }

        // Pops the padding clip; restoreToCount then unwinds the band clip.
        canvas.restore();
        canvas.restoreToCount(count);
    }
}
