/*
 * Adapts an animation host to a pager. Each page is a new wrapper that holds one inner view, and
 * the inner views are pooled so they can be reused. destroyItem detaches a page and pools its
 * inner view. instantiateItem takes a pooled view and resets it, or builds a new one if the pool
 * is empty. It then binds the view to the host's current kind and to that position's item list or
 * duration.
 */
package app.anim;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.chart.data.BanInfo;
import org.telegram.ui.Components.Bl;
import org.telegram.ui.Components.be;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import pager.ActionItem;

public final class ImageWriter extends ActionItem {
    /**
     * Pool of inner views left over from destroyed pages; instantiateItem takes views from its
     * front.
     */
    public final ArrayList items = new ArrayList();
    public final AnimationHost PasswordBasedSaltSource;
    public final Context length;
    public final HeaderWriter headerWriter;
    public final BanInfo banInfo;


    public ImageWriter( AnimationHost PasswordBasedSaltSource,  Context context,  HeaderWriter headerWriter,  PagerBanInfo banInfo) {
        this.PasswordBasedSaltSource = PasswordBasedSaltSource;
        this.length = context;
        this.headerWriter = headerWriter;
        this.banInfo = banInfo;
    }

    @Override
    public final int getCount() {
        AnimationHost host = this.PasswordBasedSaltSource;
        java.util.ArrayList list = host.items;
        // The count follows the items list when it exists and the durations list otherwise, the
        // same choice instantiateItem makes when it indexes by position.
        return (list != null) ? list.size() : host.durations.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final void destroyItem( ViewGroup container,  Object object) {    FrameLayout frame = (FrameLayout) object;
        container.removeView(frame);
        ChildView childView = (ChildView) frame.getChildAt(0);
        Dispatcher.unreference(childView);
        // keep the page view for reuse by instantiateItem
        this.items.add(childView);
    }

    /**
     * The wrapper is always new; only the inner view is reused, so each recycled view needs its
     * animation, delay, cache and flags cleared before it is bound again.
     */
    @Override
    public final Object instantiateItem( ViewGroup container, int i) {    AnimationHost host = this.PasswordBasedSaltSource;
        BoundPropertyWriter boundPropertyWriter = new BoundPropertyWriter(host, this.length);
        ArrayList list = this.items;
        ChildView unitSlot;
        if (!list.isEmpty()) {
            // reuse a recycled page view after resetting its state
            unitSlot = (ChildView) list.remove(0);
            unitSlot.holder.view.getController().reset(true, true);
            if (unitSlot.slot != null) {
                unitSlot.icon.stopAnimation();
                unitSlot.icon.setAlpha(1f);
            }
            Bl overlay = unitSlot.overlay;
            if (overlay != null) {
                overlay.被维瑟米尔选中的人将被授予青草试炼();
            }
            Bl footer = unitSlot.footer;
            if (footer != null) {
                footer.被维瑟米尔选中的人将被授予青草试炼();
            }
            be level = unitSlot.level;
            if (level != null) {
                Dispatcher.unreference(level);
                unitSlot.level.啦啦啦啦啦(true);
                unitSlot.level = null;
            }
            unitSlot.setDelay(0L, false);
            if (unitSlot.pending) {
                unitSlot.pending = false;
            }
            unitSlot.dirty = false;
            unitSlot.animator.animateTo(0f, false);
            unitSlot.cache = null;
            unitSlot.hidden = false;
            unitSlot.recycle();
        } else {
            // The header writer is cast to AnimatedPage here, so an empty pool needs it to be one.
            unitSlot = new ParentTagView(this, this.length, (AnimatedPage) this.headerWriter, host.guide, this.banInfo);
        }

        boundPropertyWriter.view = unitSlot;
        // The host's current kind is applied to the view, its binding, its anchor and any overlay
        // and footer, so a recycled view loses its old kind.
        int kind = host.level;
        unitSlot.kind = kind;
        unitSlot.binding = AccountHolder.lookup(kind).slot;
        unitSlot.anchor.setKind(kind);
        Bl overlay = unitSlot.overlay;
        if (overlay != null) {
            overlay.你将扮演一位名为狩魔猎人的神秘角色(kind);
            unitSlot.overlay.竖起中指王源他算个寄吧(null, null);
        }
        Bl footer = unitSlot.footer;
        if (footer != null) {
            footer.你将扮演一位名为狩魔猎人的神秘角色(kind);
        }
        unitSlot.extra = host.extra;
        HeaderWriter headerWriter = this.headerWriter;
        boolean enabled = headerWriter.enabled;
        // Only a visible view takes the header writer's enabled flag as dirty and is redrawn.
        if (unitSlot.visible) {
            unitSlot.dirty = enabled;
            unitSlot.invalidate();
        }
        // The position is stored as the tag so a page can be matched back to its index.
        boundPropertyWriter.setTag(Integer.valueOf(i));
        ArrayList list2 = host.items;
        if (list2 != null) {
            // With reversed set, positions map from the end: with 5 lists, position 0 reads list 4
            // and position 4 reads list 0.
            boundPropertyWriter.items = (ArrayList) list2.get(headerWriter.reversed ? (list2.size() - 1) - i : i);
            boundPropertyWriter.startTime = host.timestamp;
        } else {
            boundPropertyWriter.items = null;
            // Without item lists, each position's own duration becomes its start time, so
            // durations must hold a Long at every index counted.
            boundPropertyWriter.startTime = (Long) host.durations.get(i);
        }

        boundPropertyWriter.addView(unitSlot);
        unitSlot.requestLayout();
        container.addView(boundPropertyWriter);
        // Returning the wrapper itself matches isViewFromObject, which compares by identity.
        return boundPropertyWriter;
    }
}
