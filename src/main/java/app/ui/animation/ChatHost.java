package app.ui.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Host of the story media editor: the sliding content, a progress ring shown while busy, and an
 * overlay that dims the editor while one of its dialogs is up.
 */
public class ChatHost extends FrameLayout {
    /** Background of the editor's popups; 0 gives the theme's rounded card. */
    public int styleRes;
    public final FrameLayout contentView;
    public final ProgressRing progressView;
    public final FadeOverlay overlayView;
    /** The dialog or choice waiting on the user; cleared when its dialog closes. */
    public Object pending;
    public boolean busy, animating, dialogVisible;
    public float animatedProgress, fadeProgress;
    public int selectedIndex = -1;
    /** The recorder window this editor is shown in. */
    public ActivityOverlayBase overlay;

    public ChatHost(Context context) {
        super(context);
        contentView = new FrameLayout(context);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayView = new FadeOverlay(context);
        overlayView.setVisibility(GONE);
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressView = new ProgressRing(context);
        progressView.setVisibility(GONE);
        addView(progressView, new LayoutParams(Dispatcher.dp(48), Dispatcher.dp(48), Gravity.CENTER));
    }

    /** While busy the ring shows and the content takes no touches. */
    public void setBusy(boolean busy) {
        this.busy = busy;
        progressView.setVisibility(busy ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return busy || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return busy || super.onTouchEvent(event);
    }

    /** The content's tool at index becomes the selected one, all others not. */
    public void updateSelection(int index) {
        selectedIndex = index;
        for (int i = 0; i < contentView.getChildCount(); i++) {
            contentView.getChildAt(i).setSelected(i == index);
        }
    }

    /** Fades the dimming overlay in, or out (BattleSetup mode 0 hides it at the end). */
    public void setDialogVisible(boolean visible) {
        if (dialogVisible == visible) {
            return;
        }
        dialogVisible = visible;
        overlayView.animate().cancel();
        if (visible) {
            fadeProgress = 1f;
            overlayView.setAlpha(0f);
            overlayView.setVisibility(VISIBLE);
            overlayView.animate().alpha(1f).setDuration(200).setListener(null).start();
        } else {
            overlayView.animate().alpha(0f).setDuration(200).setListener(new BattleSetup(this, 0)).start();
        }
    }

    /** The slide has settled: the layer used while moving is dropped and the tools are re-marked. */
    public void onAnimationDone() {
        contentView.setLayerType(LAYER_TYPE_NONE, null);
        updateSelection(selectedIndex);
    }

    public static class ProgressRing extends View {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final RectF rect = new RectF();
        public float progress;

        public ProgressRing(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(Dispatcher.dp(3));
            paint.setColor(0xffffffff);
        }

        public void setProgress(float progress) {
            this.progress = Math.max(0f, Math.min(1f, progress));
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float inset = paint.getStrokeWidth();
            rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawArc(rect, -90, 360 * progress, false, paint);
        }
    }

    public class FadeOverlay extends View {
        public FadeOverlay(Context context) {
            super(context);
            setBackgroundColor(0x80000000);
        }

        /** Once hidden the editor content takes focus back. */
        public void onHidden() {
            contentView.requestFocus();
        }
    }
}
