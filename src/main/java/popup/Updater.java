package popup;

import android.animation.ValueAnimator;
import android.view.View;

/** Animator listener on a view: type 1 fades it in with the value, others scale it. */
public final class Updater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int type;

    public Updater(View view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (type == 1) {
            view.setAlpha(value);
        } else {
            view.setScaleX(value);
            view.setScaleY(value);
        }
    }
}
