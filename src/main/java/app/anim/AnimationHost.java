package app.anim;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

/** A story pager as its adapter and pages see it. */
public abstract class AnimationHost extends AnimalFriend {
    /** Layer the pages' floating views go in. */
    public final ScrollContainer guide;
    /** Whether pages show the viewer's extra controls. */
    public boolean extra;

    public AnimationHost(Context context, AnimatedPage page, ActionItem actionItem) {
        super(context, page, actionItem);
        guide = scroller;
        state = new ActionHandler(null) {
            @Override
            public PanelView page() {
                return getChild();
            }
        };
        state.ticker = new PageStore(this);
        tween = new Tween(new View(context));
        tween.shadowStyle = state;
    }

    /** Peer ids of the groups in page order; with cache set the pager shows only marker's stories. */
    public final ArrayList<Long> frames = new ArrayList<>();
    public Object cache;
    public long marker;
    /** The account whose stories are shown. */
    public int sprite;
    /** While pages scroll: the page the scroll starts from, the neighbour it goes to, and how far (0..1). */
    public int index, step;
    public float speed;
    /** Runs once, when the pager next comes to rest. */
    public Runnable pending;
    /** The pager's last scroll state (0 at rest). */
    public int lastIndex;
    /** Playback of the current page. */
    public ActionHandler state;
    /** The bar only the account's own stories show; it fades with the share of them on screen. */
    public Tween tween;
    public final Groups shadowStyle = new Groups();

    /** The current page, told which peer and story it shows. */
    public ChildView createChild() {
        ChildView child = getChild();
        if (child != null) {
            int i = getCurrentIndex();
            child.tag = cache != null ? marker : i < frames.size() ? frames.get(i) : 0L;
            child.timeStamp = child.item instanceof TLRPC.StoryItem ? ((TLRPC.StoryItem) child.item).id : 0;
        }
        return child;
    }

    /** A page became current: the tap flag and the scroll position start over from it. */
    public void reset() {
        pressed = false;
        index = step = getCurrentIndex();
        speed = 0f;
    }

    /** The pager's groups as counted by its listeners. */
    public final class Groups {
        public int length() {
            return writer.getCount();
        }
    }

    /** The own-stories bar: bound to the story on screen, faded by alpha, refreshing shadowStyle (the playback it belongs to). */
    public static final class Tween {
        public final View view;
        public Object shadowStyle;
        public long peerId;
        public long storyId;

        public Tween(View view) {
            this.view = view;
        }

        public void attach(long peerId, long storyId) {
            this.peerId = peerId;
            this.storyId = storyId;
        }

        public void applyAlpha(float alpha) {
            view.setAlpha(alpha);
            view.setVisibility(alpha > 0f ? View.VISIBLE : View.GONE);
        }
    }

    /** Set when a tap moved the pager to another group. */
    public boolean pressed;
    /** Redraws the pager while a tap's page change runs. */
    public final Runnable hideTask = hideRunnable;

    /** The page of the current group. */
    public ChildView getChild() {
        PanelView panel = findTaggedPanel();
        return panel instanceof ChildView ? (ChildView) panel : null;
    }

    public ChildView getChildView() {
        return getChild();
    }

    /** Moves to the next (forward) or previous group; false at either end. */
    public boolean tryScroll(boolean forward) {
        return moveSelection(forward);
    }

    /** Hands the pager a touch event of its own, as a cancel ending a drag. */
    public void sendEvent(MotionEvent event) {
        onTouchEvent(event);
        event.recycle();
    }
}
