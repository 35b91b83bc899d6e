package rotation;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.animation.AnimationEndDispatcher;

/** A card that turns about its vertical axis to show its next state; the delegate hears of each turn once. */
public class RotatingView extends FrameLayout {
    public interface Delegate {
        void notifyListeners(int state, boolean rotating);
    }

    public Delegate delegate;
    /** The state the card shows. */
    public int state;
    /** The content's opacity during a turn; 1 when still. */
    public float alphaRotate = 1.0f;

    public RotatingView(Context context, Delegate delegate) {
        super(context);
        this.delegate = delegate;
    }

    /** Turns the card to show state; the listeners are told once the turn is done. */
    public void rotateTo(int state) {
        this.state = state;
        delegate.notifyListeners(state, true);
        alphaRotate = 0.5f;
        ObjectAnimator turn = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 0f, 180f).setDuration(300);
        turn.addListener(new AnimationEndDispatcher(this, 5, new boolean[1]));
        turn.start();
    }
}
