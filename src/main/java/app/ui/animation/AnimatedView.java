package app.ui.animation;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.animation.AnimationEndDispatcher;

/** A screen whose content shows a sequence panel that fades away when the screen is done with it. */
public class AnimatedView extends FrameLayout {
    /** The screen's content: its sequence panel on top. */
    public static class Content extends FrameLayout {
        public final FrameLayout sequencePanel;

        public Content(Context context) {
            super(context);
            sequencePanel = new FrameLayout(context);
            addView(sequencePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public final Content content;

    public AnimatedView(Context context) {
        super(context);
        content = new Content(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Fades the sequence panel out; then it is gone and screen (if any) is hidden too. */
    public void hideSequence(View screen) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(content.sequencePanel, View.ALPHA, 1f, 0f).setDuration(200);
        fade.addListener(new AnimationEndDispatcher(this, 10, screen));
        fade.start();
    }
}
