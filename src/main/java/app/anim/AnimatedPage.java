package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.telegram.ui.Components.LayoutHelper;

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

    public AnimatedPage(Context context) {
        phaseView = new PhaseView(context, this);
        pageContainer = new FrameLayout(context);
        phaseView.addView(pageContainer, LayoutHelper.createFrame(-1, -1, Gravity.CENTER_HORIZONTAL));
        containerView = new Container(context, this);
        pageContainer.addView(containerView, LayoutHelper.createFrame(-1, -1, Gravity.CENTER_HORIZONTAL));
        topView = new View(context);
        topView.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0x66000000, 0}));
        phaseView.addView(topView, LayoutHelper.createFrame(-1, 72, Gravity.TOP));
        phaseView.setOnTouchListener((v, event) -> onTouch(event));
        updateProgress();
    }

    public void setPage(ChildView page) {
        containerView.removeAllViews();
        childView = page;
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
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = Math.max(0f, event.getY() - downY);
                dragProgress = Math.min(1f, dragOffset / Dispatcher.dp(200f));
                if (childView != null) {
                    childView.getContentView().invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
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
