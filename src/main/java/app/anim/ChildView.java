package app.anim;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import org.telegram.ui.Components.Bl;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.be;
import org.telegram.ui.Components.y;

import app.chart.data.BanInfo;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import widget.Pig;

/** A story page in the viewer: the page layout with the story's media underneath. */
public class ChildView extends PanelView {
    public final AnimatedPage page;
    public final ContentView contentView;
    /** The page's rounded media frame; its corners follow roundOutline. */
    public final FrameLayout innerView;
    public final RoundOutline roundOutline = new RoundOutline();
    /** Set while the viewer's root is morphing this page into or out of its strip entry. */
    public boolean transformed;
    /** The strip entry the page morphs into, if any. */
    public ItemRef transitionTarget;
    /** The page's reply bar, when it has one. */
    public y inputView;
    /** The page's toggle that a closing popup turns off. */
    public Pig pig;

    /** Where the page's floating views go, and whom its actions go to (pager pages only). */
    public ScrollContainer guide;
    public BanInfo banInfo;
    public final Holder holder;
    /** The story loaded into the page, with its loading ring, header and footer rings and hint. */
    public Object slot;
    public final Bl icon, overlay, footer;
    public be level;
    /** The account the page shows and that account's stories. */
    public int kind;
    public AccountHolder.StoriesController binding;
    public final Anchor anchor = new Anchor();
    public boolean extra, visible = true, pending, dirty, hidden;
    /** A page that can be marked is marked (checked) once the viewer is active; marked pages draw a check. */
    public boolean checkable, checked;
    /** Picks from the page's list that wait for the list to hide. */
    public static int sharedValue;
    /** The page's pick list (mentions, suggestions) over the reply bar. */
    public final ListController listController = new ListController();

    /** Runs a pick once the list's hide animation is over. */
    public void schedule(Runnable task) {
        sharedValue++;
        postDelayed(() -> {
            sharedValue--;
            task.run();
        }, 150L);
    }

    /** Shows or hides the page's pick list, fading it. */
    public static final class ListController {
        public View list;

        public void setShowing(boolean showing) {
            if (list == null) {
                return;
            }
            list.animate().cancel();
            if (showing) {
                list.setVisibility(View.VISIBLE);
            }
            list.animate().alpha(showing ? 1f : 0f).setDuration(150L).withEndAction(() -> {
                if (!showing) {
                    list.setVisibility(View.GONE);
                }
            }).start();
        }
    }

    /** The peer whose group the page shows and the id of the story on screen. */
    public long tag;
    public int timeStamp;
    /** The decoded frame the page last drew. */
    public Object cache;

    public ChildView(Context context, AnimatedPage page, ScrollContainer guide, BanInfo banInfo) {
        this(context, page);
        this.guide = guide;
        this.banInfo = banInfo;
    }

    public ChildView(Context context, AnimatedPage page) {
        super(context);
        this.page = page;
        contentView = new ContentView(context, page);
        rootView.addView(contentView, 0, LayoutHelper.createFrame(-1, -1f));
        super.contentView = contentView;
        innerView = rootView;
        innerView.setOutlineProvider(roundOutline);
        innerView.setClipToOutline(true);
        holder = new Holder(contentView);
        icon = new Bl(context);
        rootView.addView(icon, LayoutHelper.createFrame(48, 48f, android.view.Gravity.CENTER, 0, 0, 0, 0));
        overlay = new Bl(context);
        rootView.addView(overlay, LayoutHelper.createFrame(32, 32f, android.view.Gravity.TOP | android.view.Gravity.START, 12, 14, 0, 0));
        footer = new Bl(context);
        rootView.addView(footer, LayoutHelper.createFrame(32, 32f, android.view.Gravity.BOTTOM | android.view.Gravity.END, 0, 0, 12, 8));
    }

    /** Whether the page is the one the viewer shows now. */
    public boolean isCurrentPage() {
        return page.childView == this;
    }

    /** The current page's playback starts after delay ms; paused (or not current) keeps it still. */
    public void setDelay(long delay, boolean paused) {
        animateTo(delay, !paused && isCurrentPage());
    }

    /** After a group's last story the pager the page sits in moves on to the next group. */
    @Override
    public boolean onSegmentEnd() {
        if (super.onSegmentEnd()) {
            return true;
        }
        ViewParent frame = getParent();
        return frame != null && frame.getParent() instanceof AnimalFriend && ((AnimalFriend) frame.getParent()).moveSelection(true);
    }

    /** A tap on the right (forward) or left side: the next or previous story of the group shows; false at its ends. */
    public boolean matches(boolean forward) {
        int next = forward ? index + 1 : index - 1;
        if (items == null || next < 0 || next >= items.size()) {
            return false;
        }
        setIndex(next);
        animateTo(0L, isCurrentPage());
        return true;
    }

    /** Clears what the page showed so it can show another group. */
    public void recycle() {
        slot = null;
        item = null;
        items = null;
        index = 0;
        startTime = 0;
        selected = false;
        setSegmentProgress(0f, false);
    }

    /** The page's media and its controller. */
    public static final class Holder {
        public final ContentView view;

        public Holder(ContentView view) {
            this.view = view;
        }
    }

    /** Which account's data the page's header shows. */
    public static final class Anchor {
        public int kind;

        public void setKind(int kind) {
            this.kind = kind;
        }
    }

    /** While morphing into a strip entry the page's bars fade out with the transition. */
    public void applyTransition(float progress, float scale, ItemRef target) {
        transitionTarget = target;
        float alpha = 1f - progress;
        headerView.setAlpha(alpha);
        detailsView.setAlpha(alpha);
        bodyView.setAlpha(alpha);
        footerView.setAlpha(alpha);
    }

    public ContentView getContentView() {
        return contentView;
    }

    /** Rounded-rectangle outline with a settable corner radius in pixels. */
    public static final class RoundOutline extends ViewOutlineProvider {
        public int radius;

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }
}
