package app.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.y;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import widget.ElementView;

/**
 * Layout of one story page: header (author), caption body, details line and footer over the
 * media, a progress segment along the top and a dimming layer. ChatSession animates its fades.
 */
public class PanelView extends FrameLayout {
    /** Pages created so far. */
    public static int pageCount;
    /** Class-wide state code; callers only read it. */
    public static int state;

    public final FrameLayout rootView;
    public final TextView headerView;
    public final TextView bodyView;
    public final TextView detailsView;
    public final View footerView;
    public ElementView elementView;
    public View thumbView;
    public final FadeView fadeView;
    /** How much the caption shows while the rest is fully shown. */
    public float fadeAmount = 1f;
    /** 0 shows the page's bars, 1 hides them. */
    public float progress;
    /** Filled part of the progress segment, 0..1. */
    public float cachedValue;
    /** Current dimming, 0..1. */
    public float alphaLevel;
    /** The story shown, the group's stories and where in them the page is, and when playback began. */
    public Object item;
    public java.util.ArrayList items;
    public int index;
    public long startTime;
    /** Whether the page is held (paused) by the user. */
    public boolean selected;
    /** Drives the progress segment. */
    public final SegmentAnimator animator = new SegmentAnimator();
    /** The segment value a finished hide pins cachedValue to. */
    public float lyricsValue;
    /** Whether the story's media is loaded, and ready to show; a hide ending before it is ready hides contentView. */
    public boolean isLoaded, isReady;
    /** Set once a hide has finished over the page. */
    public boolean hasContent;
    /** The page's media view, and its reply bar, which a finished hide puts at rest. */
    public View contentView;
    public y overlay;
    public final StateTracker stateTracker = new StateTracker();
    /** What the page refers to; pageRef is the controller whose pendingReset a finished hide carries out. */
    public final PageResources resources = new PageResources();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator uiAnimator, segmentAnimator, dimAnimator;

    public PanelView(Context context) {
        super(context);
        pageCount++;
        setWillNotDraw(false);
        rootView = new FrameLayout(context);
        addView(rootView, LayoutHelper.createFrame(-1, -1f));
        headerView = text(context, 15);
        rootView.addView(headerView, LayoutHelper.createFrame(-1, -2f, Gravity.TOP, 12, 14, 12, 0));
        detailsView = text(context, 13);
        rootView.addView(detailsView, LayoutHelper.createFrame(-1, -2f, Gravity.TOP, 12, 36, 12, 0));
        bodyView = text(context, 15);
        rootView.addView(bodyView, LayoutHelper.createFrame(-1, -2f, Gravity.BOTTOM, 12, 0, 12, 60));
        footerView = new View(context);
        footerView.setBackgroundColor(0x66000000);
        rootView.addView(footerView, LayoutHelper.createFrame(-1, 48, Gravity.BOTTOM));
        fadeView = new FadeView(context);
        fadeView.setVisibility(GONE);
        addView(fadeView, LayoutHelper.createFrame(-1, -1f));
        barPaint.setColor(0xFFFFFFFF);
        resources.pageRef = new ActionHandler(this);
    }

    private static TextView text(Context context, int size) {
        TextView view = new TextView(context);
        view.setTextColor(0xFFFFFFFF);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return view;
    }

    /** Fades the bars and caption out (hide) or back in, as while the story is held. */
    public void hideUi(boolean hide) {
        uiAnimator = restart(uiAnimator, progress, hide ? 1f : 0f, new ChatSession(this, 0));
    }

    /** Moves the top progress segment to value. */
    public void setSegmentProgress(float value, boolean animated) {
        if (!animated) {
            cachedValue = value;
            invalidate();
            return;
        }
        segmentAnimator = restart(segmentAnimator, cachedValue, value, new ChatSession(this, 1));
    }

    /** Shows story index of the group from startTime. */
    public void setState(int index, long startTime) {
        this.startTime = startTime;
        setIndex(index);
    }

    /** The viewer showing the page, the controller its stories come from and the peer they belong to. */
    public whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.StoryViewer viewer;
    public stories.StoriesManager storiesManager;
    public long dialogId;
    /** Whether the host closes when the page has no stories left. */
    public boolean closeOnEmpty;
    public int itemCount, selectedPosition;
    public Host host;

    /** What shows the page. */
    public interface Host {
        void close();
    }

    /** Takes the peer's stories afresh from the controller. */
    public void reloadItems() {
        org.telegram.tgnet.TLRPC.TL_peerStories list = storiesManager != null ? storiesManager.fetchPosts(dialogId) : null;
        items = list != null ? new java.util.ArrayList<>(list.stories) : new java.util.ArrayList<>();
        itemCount = items.size();
    }

    /** Shows the story at selectedPosition from its start. */
    public void updatePosition(boolean animated) {
        setIndex(selectedPosition);
        setSegmentProgress(0f, animated);
    }

    /** Shows items[index] with its segment empty. */
    public void setIndex(int index) {
        this.index = index;
        item = items != null && index >= 0 && index < items.size() ? items.get(index) : null;
        bodyView.setText(item instanceof org.telegram.tgnet.TLRPC.StoryItem ? ((org.telegram.tgnet.TLRPC.StoryItem) item).caption : null);
        animator.animateTo(0f, false);
    }

    /** A story's time is up: the next story of the group plays; false when it was the last. */
    public boolean onSegmentEnd() {
        if (items == null || index + 1 >= items.size()) {
            return false;
        }
        setIndex(index + 1);
        animateTo(0L, true);
        return true;
    }

    /** Keeps the segment filling (play), starting after delay ms if it is not already, or stops it. */
    public void animateTo(long delay, boolean play) {
        if (!play) {
            animator.stop();
        } else if (!animator.isRunning()) {
            animator.delay = delay;
            animator.animateTo(1f, true);
        }
    }

    /** Fills the progress segment over a story's five seconds. */
    public final class SegmentAnimator {
        private ValueAnimator running;
        public long delay;

        public void animateTo(float value, boolean animated) {
            stop();
            if (!animated) {
                setSegmentProgress(value, false);
                return;
            }
            running = ValueAnimator.ofFloat(cachedValue, value);
            running.addUpdateListener(new ChatSession(PanelView.this, 1));
            running.setDuration((long) (5000 * Math.abs(value - cachedValue)));
            running.setStartDelay(delay);
            delay = 0;
            if (value == 1f) {
                running.addListener(new android.animation.AnimatorListenerAdapter() {
                    private boolean cancelled;

                    @Override
                    public void onAnimationCancel(android.animation.Animator animation) {
                        cancelled = true;
                    }

                    @Override
                    public void onAnimationEnd(android.animation.Animator animation) {
                        if (!cancelled) {
                            running = null;
                            onSegmentEnd();
                        }
                    }
                });
            }
            running.start();
        }

        public void stop() {
            if (running != null) {
                running.cancel();
                running = null;
            }
        }

        public boolean isRunning() {
            return running != null && running.isRunning();
        }
    }

    /** Dims the page (under a popup, say) or clears the dimming. */
    public void dim(boolean dim) {
        fadeView.setVisibility(VISIBLE);
        dimAnimator = restart(dimAnimator, alphaLevel, dim ? 1f : 0f, new ChatSession(this, 2));
        if (!dim) {
            dimAnimator.addListener(new ViewHideListener(this, 1));
        }
    }

    /** Takes the page's views off the hardware layers an animation put them on. */
    public final class StateTracker {
        public void resetHeavyState() {
            for (View view : new View[]{rootView, contentView}) {
                if (view != null && view.getLayerType() != LAYER_TYPE_NONE) {
                    view.setLayerType(LAYER_TYPE_NONE, null);
                }
            }
        }
    }

    public static final class PageResources {
        public Object pageRef;
    }

    private ValueAnimator restart(ValueAnimator old, float from, float to, ValueAnimator.AnimatorUpdateListener listener) {
        if (old != null) {
            old.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(listener);
        animator.setDuration(200L);
        animator.start();
        return animator;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float top = Dispatcher.dp(6f), height = Dispatcher.dp(2f), side = Dispatcher.dp(8f);
        float width = getWidth() - side * 2;
        barPaint.setAlpha(80);
        canvas.drawRect(side, top, side + width, top + height, barPaint);
        barPaint.setAlpha(255);
        canvas.drawRect(side, top, side + width * cachedValue, top + height, barPaint);
    }

    /** Black layer whose opacity follows the page's dimming. */
    public static final class FadeView extends View {
        private float level;

        public FadeView(Context context) {
            super(context);
        }

        public void resetFade() {
            applyAlpha(0f);
        }

        public void applyAlpha(float level) {
            this.level = level;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor((int) (level * 0.6f * 255) << 24);
        }
    }
}
