package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.telegram.messenger.ImageReceiver;
import org.telegram.ui.Components.LayoutHelper;

import tasks.RunnableTask;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * The story viewer: its window root (PhaseView) holds a 16:9 page box with the container of the
 * current page and a shade along the top. It opens and closes by animating progress; opened from a
 * story strip it morphs the page into the strip entry's place. A downward drag of 200dp or more
 * closes it.
 */
public class AnimatedPage extends HeaderWriter {
    /** The group the viewer opens at, looked up among the pager's groups. */
    public Object pageItems;
    /** Whether moving between pages jumps instead of scrolling. */
    public boolean instantScroll;
    public final Phase phaseView;
    public final FrameLayout pageContainer;
    public final Container containerView;
    public final View topView;
    public ChildView childView;
    /** Where the viewer morphs from and to; null when it just fades. */
    public Transition transition;
    /** Open progress: 0 closed, 1 fully shown; openProgress is its value at the last update. */
    public float progress, openProgress;
    public float secondaryProgress;
    /** Downward drag in pixels, and the same as a fraction of 200dp. */
    public float dragOffset, dragProgress;
    /** Last measured height of the page frame, the divisor of the morph scale. */
    public float panelHeight = 1f;
    /** When set, the window is measured without subtracting the keyboard. */
    public boolean keyboardIgnored;
    public int keyboardHeight;
    public ValueAnimator animator;
    private float downY;

    /** Gestures on the open viewer (GestureHandler mode 1): taps, the swipe up and the viewers panel. */
    public final GestureDetector gestureDetector;
    /** The root the gestures act on, and the frame holding the page. */
    public final View view;
    public final FrameLayout container;
    /** The pager of peer groups the viewer pages through. */
    public final AnimationHost friend;
    /** What a tap before the first story does: the shown story plays again. */
    public RunnableTask task;
    public final Expansion config = new Expansion();
    /** canScrollX: an upward drag is under way; horizontal: it swipes to reply; vertical: it pulls the viewers panel. */
    public boolean canScrollX, horizontal, vertical, dragging, flung, canHunt = true;
    /** Swipe-to-reply distance, viewers panel pull and the page's vertical shift, in pixels. */
    public float offsetX, offsetY, translationY;
    /** The page's shift as a fraction of the viewer's height. */
    public float ratio;
    /** States in which a tap only brings the page back: reply field open, held, loading, paused, closing. */
    public boolean active, locked, busy, paused, closing;
    private ValueAnimator expandAnimator, swipeAnimator;
    /** The view the opening animation draws through a hardware layer. */
    public View contentView;
    /** The avatar button over the page: its avatar and story thumbnail receivers and its views. */
    public final Panel buttonLayout = new Panel();
    /** activated: the viewer finished opening; closeRequested: a close was asked for. */
    public boolean activated, closeRequested;

    public AnimatedPage(Context context) {
        phaseView = new PhaseView(context, this);
        pageContainer = new FrameLayout(context);
        phaseView.addView(pageContainer, LayoutHelper.createFrame(-1, -1, Gravity.CENTER_HORIZONTAL));
        containerView = new Container(context, this);
        pageContainer.addView(containerView, LayoutHelper.createFrame(-1, -1, Gravity.CENTER_HORIZONTAL));
        // no screen is given to take the pages' actions
        friend = new AnimalFriendPager(context, this, null);
        containerView.addView(friend, LayoutHelper.createFrame(-1, -1f));
        topView = new View(context);
        topView.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0x66000000, 0}));
        phaseView.addView(topView, LayoutHelper.createFrame(-1, 72, Gravity.TOP));
        view = phaseView;
        container = pageContainer;
        contentView = pageContainer;
        buttonLayout.imageReceiver = new ImageReceiver(phaseView);
        buttonLayout.thumbnail = new ImageReceiver(phaseView);
        gestureDetector = new GestureDetector(context, new GestureHandler(1, this));
        phaseView.touchListener = (v, event) -> onTouch(event);
        updateProgress();
    }

    public void setPage(ChildView page) {
        containerView.removeView(childView);
        childView = page;
        task = new RunnableTask(page);
        containerView.addView(page, LayoutHelper.createFrame(-1, -1f));
    }

    /** Shows or hides the top shade. */
    public void setVisible(boolean visible) {
        topView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setKeyboardHeight(int height) {
        keyboardHeight = height;
    }

    public void updateProgress() {
        openProgress = progress;
        containerView.refreshState();
        phaseView.getBackground().setAlpha((int) (255 * progress));
        phaseView.invalidate();
    }

    /** Opens over parent; with a transition the page grows out of the strip entry. */
    public void open(ViewGroup parent, Transition transition) {
        this.transition = transition;
        if (phaseView.getParent() == null) {
            parent.addView(phaseView, new ViewGroup.LayoutParams(-1, -1));
        }
        animateProgress(1f, null);
    }

    public void close() {
        animateProgress(0f, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup parent = (ViewGroup) phaseView.getParent();
                if (parent != null && progress == 0f) {
                    parent.removeView(phaseView);
                }
            }
        });
    }

    private void animateProgress(float to, Animator.AnimatorListener end) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, to);
        animator.addUpdateListener(new AnimationUpdateListener(this, 0));
        if (end != null) {
            animator.addListener(end);
        }
        animator.setDuration(250L);
        animator.start();
    }

    private boolean onTouch(MotionEvent event) {
        config.limit = view.getHeight() / 3f;
        gestureDetector.onTouchEvent(event);
        applyOffsets();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                canScrollX = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!canScrollX && offsetY == 0f && downY - event.getY() > Dispatcher.dp(8f)) {
                    // an upward drag: own stories pull up their viewers, others' swipe to reply
                    canScrollX = true;
                    ChildView shown = currentPage();
                    vertical = shown != null && shown.inputView == null;
                    horizontal = !vertical;
                }
                if (canScrollX) {
                    return true;
                }
                dragOffset = Math.max(0f, event.getY() - downY);
                dragProgress = Math.min(1f, dragOffset / Dispatcher.dp(200f));
                if (childView != null) {
                    childView.getContentView().invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (canScrollX) {
                    endSwipe();
                    return true;
                }
                if (dragProgress >= 1f) {
                    close();
                }
                // the page slides back whether or not the viewer closes
                ValueAnimator settle = ValueAnimator.ofFloat(dragOffset, 0f);
                settle.addUpdateListener(new AnimationUpdateListener(this, 3));
                settle.setDuration(200L);
                settle.start();
                return true;
            default:
                return false;
        }
    }

    /** The page on screen: the pager's current one, or the single page set. */
    public ChildView currentPage() {
        ChildView shown = friend.getChild();
        return shown != null ? shown : childView;
    }

    /** After each touch event the pull of the viewers panel is applied to the page. */
    private void applyOffsets() {
        config.threshold = config.limit > 0 ? Math.min(1f, offsetY / config.limit) : 0f;
        containerView.setTranslationY(translationY - offsetY);
    }

    /** The finger left: an unflung pull settles by how far it got, a swipe to reply springs back. */
    private void endSwipe() {
        canScrollX = false;
        if (offsetY != 0f && !flung) {
            setExpanded(config.threshold > 0.5f);
        }
        if (offsetX != 0f) {
            swipeAnimator = ValueAnimator.ofFloat(offsetX, 0f);
            swipeAnimator.addUpdateListener(a -> {
                offsetX = (Float) a.getAnimatedValue();
                secondaryProgress = Math.min(1f, offsetX / Dispatcher.dp(200f));
            });
            swipeAnimator.setDuration(200L);
            swipeAnimator.start();
        }
        horizontal = false;
        dragging = false;
        flung = false;
        if (translationY != 0f) {
            translationY = 0f;
            update(this);
        }
    }

    /** Pulls the viewers panel fully up (expanded) or lets it down; down ends the pull. */
    public void setExpanded(boolean expanded) {
        if (expandAnimator != null) {
            expandAnimator.cancel();
        }
        float to = expanded ? config.limit : 0f;
        expandAnimator = ValueAnimator.ofFloat(offsetY, to);
        expandAnimator.addUpdateListener(a -> {
            offsetY = (Float) a.getAnimatedValue();
            applyOffsets();
        });
        expandAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                vertical = expanded;
                config.expanded = expanded;
            }
        });
        expandAnimator.setDuration(250L);
        expandAnimator.start();
    }

    /** A tap while the page is busy: the reply field closes, the panel goes down and the story plays on. */
    public void reset() {
        active = locked = busy = paused = false;
        if (offsetY != 0f) {
            setExpanded(false);
        }
        ChildView shown = currentPage();
        if (shown != null) {
            if (shown.inputView != null) {
                shown.inputView.我特么想抽烟和他们一起打昆特牌();
            }
            shown.setDelay(0L, false);
        }
    }

    /** A tap past the last story: the viewer closes. */
    public void settle(boolean animated) {
        closing = true;
        close(animated);
    }

    /** Closes the viewer, animated or at once. */
    public void close(boolean animated) {
        if (animated) {
            close();
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        progress = 0f;
        updateProgress();
        if (phaseView.getParent() instanceof ViewGroup) {
            ((ViewGroup) phaseView.getParent()).removeView(phaseView);
        }
    }

    /** The viewer finished opening: the shown story starts playing and taps switch stories. */
    public void onActivated() {
        canHunt = true;
        if (childView != null) {
            childView.setDelay(0L, false);
        }
    }

    /** The avatar button shows while the viewer is open and not closing; its second view only with a pager. */
    public void updateButtons() {
        boolean shown = progress > 0f && !closeRequested;
        if (buttonLayout.view != null) {
            buttonLayout.view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        if (buttonLayout.secondView != null) {
            buttonLayout.secondView.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /** The shown story is over: the next story or group shows, and after the last one the viewer closes. */
    public void performAction() {
        if (childView != null && !childView.onSegmentEnd()) {
            settle(true);
        }
    }

    /** End of the opening animation (mode 1): the page leaves its hardware layer and the viewer activates. */
    public static final class Listener extends AnimatorListenerAdapter {
        public final AnimatedPage page;
        public final int mode;

        public Listener(AnimatedPage page, int mode) {
            this.page = page;
            this.mode = mode;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (mode != 1) {
                return;
            }
            if (page.contentView != null) {
                page.contentView.setLayerType(View.LAYER_TYPE_NONE, null);
            }
            Phase.hardwareLayerEnabled = false;
            new ActionTask(page, 1).run();
        }
    }

    /** The swipe up went far enough: the page's reply field opens with the keyboard and playback holds. */
    public static void length(AnimatedPage page) {
        ChildView child = page.currentPage();
        if (child == null || child.inputView == null) {
            return;
        }
        View field = child.inputView.在自由的旅行中邂逅性格各异能力独特的动物朋友导引光能之力();
        field.requestFocus();
        Dispatcher.showKeyboard(field);
        page.active = true;
        child.setDelay(0L, true);
    }

    /** Moves the page by translationY and keeps ratio, the shift as a fraction of the viewer's height. */
    public static void update(AnimatedPage page) {
        int height = page.view.getHeight();
        page.ratio = height > 0 ? Math.abs(page.translationY) / height : 0f;
        page.containerView.setTranslationY(page.translationY - page.offsetY);
    }

    /** Whether (x, y) of view falls on the page's reply bar, whose touches are its own; up hands it the tap. */
    public static boolean handleTouch(AnimatedPage page, View view, float x, float y, boolean up) {
        ChildView child = page.currentPage();
        if (child == null || child.inputView == null || child.inputView.getVisibility() != View.VISIBLE) {
            return false;
        }
        android.graphics.Rect r = new android.graphics.Rect();
        child.inputView.getHitRect(r);
        int[] at = new int[2], origin = new int[2];
        ((View) child.inputView.getParent()).getLocationInWindow(at);
        view.getLocationInWindow(origin);
        r.offset(at[0] - origin[0], at[1] - origin[1]);
        boolean hit = r.contains((int) x, (int) y);
        if (hit && up) {
            length(page);
        }
        return hit;
    }

    /** How far the viewers panel pulls up (a third of the viewer) and how far it is now pulled. */
    public static final class Expansion {
        public float threshold, limit;
        public boolean expanded;
    }

    /** Holds the current page; without a morph it fades and grows from 90% with the progress. */
    public static final class Container extends FrameLayout {
        public final AnimatedPage page;

        public Container(Context context, AnimatedPage page) {
            super(context);
            this.page = page;
        }

        public ChildView getCurrentPanel() {
            return page.childView;
        }

        public void refreshState() {
            if (page.transition != null) {
                setAlpha(1f);
                return;
            }
            float scale = 0.9f + 0.1f * page.progress;
            setAlpha(page.progress);
            setScaleX(scale);
            setScaleY(scale);
        }
    }

    /** The strip the viewer was opened from: its entries and the peer shown. */
    public static final class Source {
        public final ArrayList<ItemRef> items = new ArrayList<>();
        public long currentId;
    }

    /**
     * The morph between the viewer and a strip entry at targetY with targetHeight: progress is 1
     * when the page sits in the entry's place, 0 when the viewer is fully open.
     */
    public static final class Transition {
        public final Source source;
        public final float targetY, targetHeight;
        public float progress;

        public Transition(Source source, float targetY, float targetHeight) {
            this.source = source;
            this.targetY = targetY;
            this.targetHeight = targetHeight;
        }

        public void update(float openProgress) {
            progress = 1f - openProgress;
        }
    }
}
