package app.ui.animation;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

/**
 * The story recorder window laid over an activity's decor view: a dimming background, the content
 * (camera preview and gallery) that slides and scales with the open progress, kept inside the
 * system-bar insets.
 */
public class ActivityOverlayBase implements whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameState {
    /** The account the recorder posts for, the activity it lies over, and its theme (null: default). */
    public final int currentAccount = whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2.currentAccount;
    public final Activity parentActivity;
    public app.chart.data.BanInfo themeHolder;
    public final Context context;
    public final ViewGroup container;
    public FrameLayout overlayView;
    public final View backgroundView;
    public final Content content;
    public final View contentView;
    public final View primaryView;
    public final View secondaryView;
    public final KeyboardState keyboard = new KeyboardState();
    /** Insets of the system bars, applied on the window's next layout pass. */
    public int top, bottom, left, right;
    /** 0 while the camera is shown; background stays visible only then. */
    public int state;
    /** How the recorder closes; 1 (sent) leaves the keyboard closed. */
    public int mode;
    /** Open progress, 0 closed to 1 open. */
    public float progress;
    public Animator currentAnimator;
    /** The layers drawn over the camera preview; both redraw when an animation ends. */
    public View overlay, overlayContent;
    /** The end listener of the running open or close animation, cleared when it ends. */
    public Animator.AnimatorListener listener;
    /** The length, in ms, the last finished animation had. */
    public float animationDuration;
    /** The view a closing animation shrinks into, if any. */
    public View anchor;
    /** Fades the gallery strip in once the open animation is done. */
    public final android.animation.ValueAnimator controller = android.animation.ValueAnimator.ofFloat(0f, 1f).setDuration(200);
    /** The record button; its progress is 1 while recording. */
    public final RecordButton activityRef;
    /** What is being recorded, and the state the content shows next. */
    public Payload.Item source;
    public int pendingState;
    /** Length of the gallery item previewed over the camera, or null for none. */
    public Long preview;
    public View hostView;
    public Object dispatcher;
    /** The caption field, when the editor has one. */
    public widgets.Anchor inputPanel;
    public int activeIndex = -1;
    /** Set once a close was asked for; the overlay takes no touches while interactive is off. */
    public boolean dismissing;
    /** Set while the gallery is pulled up over the camera. */
    public boolean expanded;
    boolean interactive = true;
    /** The camera layer the rising gallery pushes up and dims (the content itself). */
    public final Content background;
    /** Shade over the camera while the gallery is pulled (none at rest), gone once the gallery is fully up. */
    public final View shadow;
    /** The gallery strip that stays in view while it is down. */
    public final Footer footer;
    /** The same strip, under the name the gallery rows use. */
    public final Footer foot;
    /** Run once on the gallery's next footer snap. */
    public Runnable pendingAction;

    public ActivityOverlayBase(Activity activity) {
        context = activity;
        parentActivity = activity;
        container = (ViewGroup) activity.getWindow().getDecorView();
        View focused = activity.getCurrentFocus();
        keyboard.keyboardNotifier.focused = focused;
        overlayView = new FrameLayout(activity) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                setPadding(left, top, right, bottom);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

            @Override
            public boolean dispatchTouchEvent(android.view.MotionEvent ev) {
                return interactive && super.dispatchTouchEvent(ev);
            }
        };
        overlayView.setOnApplyWindowInsetsListener(new InsetsListener(this));
        backgroundView = new View(activity);
        backgroundView.setBackgroundColor(0xff000000);
        overlayView.addView(backgroundView, new FrameLayout.LayoutParams(-1, -1));
        content = new Content(activity);
        contentView = content;
        primaryView = new View(activity);
        secondaryView = new View(activity);
        content.addView(primaryView, new FrameLayout.LayoutParams(-1, -1));
        content.addView(secondaryView, new FrameLayout.LayoutParams(-1, -1));
        overlayView.addView(content, new FrameLayout.LayoutParams(-1, -1));
        background = content;
        foot = footer = new Footer(activity);
        shadow = new View(activity);
        shadow.setBackground(new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.BOTTOM_TOP, new int[]{0x40000000, 0}));
        footer.addView(shadow, new FrameLayout.LayoutParams(-1, (int) (8 * activity.getResources().getDisplayMetrics().density), android.view.Gravity.TOP));
        activityRef = new RecordButton(activity);
        int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
        overlayView.addView(activityRef, new FrameLayout.LayoutParams(size, size, android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL));
        overlay = primaryView;
        overlayContent = secondaryView;
        controller.addUpdateListener(a -> footer.setAlpha((float) a.getAnimatedValue()));
        container.addView(overlayView);
        onProgressChanged();
    }

    /** The open or close animation finished: the content shows the state asked for and, unless closing, takes touches again. */
    public void onEnd() {
        state = pendingState;
        setInteractive(!dismissing);
    }

    /** Makes the input at index the active one; -1 leaves none active and fades the caption field out. */
    public void setActiveIndex(int index, boolean animated) {
        activeIndex = index;
        if (inputPanel == null) return;
        final float alpha = index >= 0 ? 1f : 0f;
        inputPanel.animate().cancel();
        if (animated) {
            inputPanel.animate().alpha(alpha).setDuration(200).start();
        } else {
            inputPanel.setAlpha(alpha);
        }
    }

    /** A story list changed: the gallery and preview over the camera redraw, unless the recorder is closing. */
    @Override
    public void didReceivedNotification(int id, int account, Object... args) {
        if (id == whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper.storiesUpdated && account == currentAccount && !dismissing) {
            content.invalidate();
        }
    }

    /** Closes the recorder: takes no more touches, fades out, then leaves the activity's window. */
    public void dismiss() {
        if (dismissing || overlayView == null) return;
        dismissing = true;
        setInteractive(false);
        if (currentAnimator != null) currentAnimator.cancel();
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(progress, 0f).setDuration(200);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            onProgressChanged();
        });
        animator.addListener(new DismissAnimatorListener(this, 1));
        currentAnimator = animator;
        animator.start();
    }

    /** Background fades and content grows from 90% with the open progress. */
    public void onProgressChanged() {
        backgroundView.setAlpha(progress);
        float scale = 0.9f + 0.1f * progress;
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setAlpha(Math.min(1f, progress * 2f));
    }

    /** The preview's media moved or was rescaled: what is drawn over it follows. */
    public void onTransformUpdated() {
        content.invalidate();
    }

    /** Lets touches reach the overlay (true) or drops them. */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /** The gallery's bottom strip; offsetHeight of it stays visible while the gallery is down. */
    public static class Footer extends FrameLayout {
        public int offsetHeight;

        public Footer(Context context) {
            super(context);
        }

        public int getOffsetHeight() {
            return offsetHeight;
        }

        public int getOffset() {
            return offsetHeight;
        }
    }

    /** Content that follows a vertical drag offset, drawn on top of its translation. */
    public static class Content extends FrameLayout {
        public float offset;
        /** Recording length in milliseconds, the state shown, and whether recording is on. */
        public long length;
        public int shownState;
        public boolean recording;

        public void length(long length) {
            this.length = length;
        }

        public void show(int state, boolean animated, boolean recording) {
            shownState = state;
            this.recording = recording;
            if (animated) postInvalidateOnAnimation(); else invalidate();
        }

        public Content(Context context) {
            super(context);
        }

        public void setOffset(float offset) {
            this.offset = offset;
            invalidate();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            canvas.save();
            canvas.translate(0, offset);
            super.dispatchDraw(canvas);
            canvas.restore();
        }
    }

    /** Shows a gallery item's length over the camera (secondary view), or hides it for null. */
    public void setPreview(Long length) {
        preview = length;
        secondaryView.setVisibility(length != null ? View.VISIBLE : View.GONE);
    }

    /** A white ring whose centre grows into a red dot with progress. */
    public static class RecordButton extends View {
        public float progress;
        private final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

        public RecordButton(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(r / 8f);
            paint.setColor(0xffffffff);
            canvas.drawCircle(cx, cy, r * 15 / 16f, paint);
            paint.setStyle(android.graphics.Paint.Style.FILL);
            paint.setColor(progress > 0 ? 0xffff3b30 : 0xffffffff);
            canvas.drawCircle(cx, cy, r * (0.7f - 0.3f * progress), paint);
        }
    }

    public static class KeyboardState {
        public final KeyboardNotifier keyboardNotifier = new KeyboardNotifier();
    }

    /** Gives the keyboard back to the view that held it when the recorder opened. */
    public static class KeyboardNotifier {
        public View focused;

        public void notifyChanged(boolean restore) {
            View view = focused;
            focused = null;
            if (restore && view != null && view.isAttachedToWindow() && view.requestFocus()) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
            }
        }
    }
}
