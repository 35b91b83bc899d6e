package app.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.telegram.ui.ActionBar.BaseFragment;

import app.chart.data.ActionTask;
import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;
import app.chart.data.Panel;

/** Holder of the story session's nested helpers. */
public final class SessionHost {

    private SessionHost() {
    }

    /**
     * The theme a screen hosted inside the story recorder or a sheet uses: colours and actions come
     * from the host's theme holder (the default theme when it has none); kind tells which host made it.
     */
    public static final class ThemeColorPalette implements BanInfo {
        public final BaseFragment fragment;
        public final BanInfo themeHolder;
        public final int kind;

        public ThemeColorPalette(BaseFragment fragment, BanInfo themeHolder, int kind) {
            this.fragment = fragment;
            this.themeHolder = themeHolder;
            this.kind = kind;
        }

        @Override
        public void onAction(long messageId, ActionTask action) {
            if (themeHolder != null) {
                themeHolder.onAction(messageId, action);
            }
        }

        @Override
        public boolean handle(long id, int action, int x, int y, Panel panel) {
            return themeHolder != null && themeHolder.handle(id, action, x, y, panel);
        }

        @Override
        public void onToggle(boolean enabled) {
            if (themeHolder != null) {
                themeHolder.onToggle(enabled);
            }
        }

        @Override
        public int getColor(int key) {
            return themeHolder != null ? themeHolder.getColor(key) : ColorUtil.getColor(key);
        }
    }

    /** A round button floating over the session screen. */
    public static class FloatingView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public FloatingView(Context context) {
            super(context);
            paint.setColor(0xff3d8fe0);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        }
    }

    /**
     * Animates an action's progress towards its state's value; the content view and the source's
     * floating view are redrawn from it.
     */
    public static final class ActionHandler {
        public interface Controller {
            void onAnimationFinished();
        }

        public interface Source {
            FloatingView getFloatingView();
        }

        public static final class State {
            public float value;
        }

        public final Controller controller;
        public final Source source;
        public final View contentView;
        public final State state = new State();
        public float progress;
        public ValueAnimator animator;

        public ActionHandler(Controller controller, Source source, View contentView) {
            this.controller = controller;
            this.source = source;
            this.contentView = contentView;
        }
    }

    /** A button whose fill follows its progress (0 empty, 1 full). */
    public static class GameHost extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float progress;

        public GameHost(Context context) {
            super(context);
            paint.setColor(0xff4cb050);
        }

        public static void setProgress(GameHost host, float progress) {
            host.progress = Math.max(0f, Math.min(1f, progress));
        }

        /** Shows the current progress: the button is redrawn and fades with it. */
        public void update() {
            setAlpha(0.5f + progress / 2f);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth() * progress, getHeight(), paint);
        }
    }
}
