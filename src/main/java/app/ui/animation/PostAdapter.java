package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** Types the story editor's screens share. */
public final class PostAdapter {
    private PostAdapter() {
    }

    /** Gives a screen its theme colours by key (ColorUtil keys). */
    public interface StyleProvider {
        int getColor(int key);
    }

    /**
     * A view that plays a TransitionEffect over itself: a circle of the effect colour spreading from
     * a point given as a fraction of the view's size. Once finished it draws nothing.
     */
    public static class EffectView extends View {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public TransitionEffect effect;
        public float progress;
        public boolean finished = true;

        public EffectView(Context context, int color) {
            super(context);
            paint.setColor(color);
        }

        /** Plays effect over duration ms: onStart now, a draw per frame, onEnd at the end. */
        public ValueAnimator play(TransitionEffect effect, long duration) {
            this.effect = effect;
            progress = 0f;
            effect.onStart();
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
            animator.addUpdateListener(a -> {
                progress = (Float) a.getAnimatedValue();
                invalidate();
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    progress = 1f;
                    effect.onEnd();
                }
            });
            animator.start();
            return animator;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (!finished && effect != null) {
                effect.draw(canvas, progress);
            }
        }

        /** Draws the circle at (fx, fy) of the view's size, its radius the diagonal times progress. */
        public void drawEffect(Canvas canvas, float fx, float fy, float progress) {
            float radius = (float) Math.hypot(getWidth(), getHeight()) * progress;
            if (radius > 0f) {
                canvas.drawCircle(fx * getWidth(), fy * getHeight(), radius, paint);
            }
        }
    }

    /** Posted to an EffectView; mode 1 makes it draw its effect again. */
    public static final class ViewTask implements Runnable {
        public final EffectView view;
        public final int mode;

        public ViewTask(EffectView view, int mode) {
            this.view = view;
            this.mode = mode;
        }

        @Override
        public void run() {
            if (mode == 1) {
                view.finished = false;
            }
            view.invalidate();
        }
    }
}
