package app.chart.data;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import org.telegram.ui.Components.CubicBezierInterpolator;

/**
 * A frame that rides on the keyboard: it sits translated up by the keyboard's height and, while a
 * keyboard animation is followed, moves from where it was towards that height with the
 * animation's fraction.
 */
public class ChartView extends FrameLayout {

    /** The curve the keyboard slides along; views moving with it use the same one. */
    public static final Interpolator keyboardInterpolator = new CubicBezierInterpolator(0.2, 0.8, 0.2, 1.0);

    /** Keyboard animation progress before this time (elapsed realtime) is not followed. */
    public long startAfter;
    private boolean active;
    private float fromY;
    private float toY;
    /** Where the view sat before the keyboard height last changed: a followed animation starts there. */
    private float restY;

    public ChartView(Context context) {
        super(context);
    }

    /** Whether the view follows the keyboard now: attached and shown. */
    public static boolean length(ChartView view) {
        return view.isAttachedToWindow() && view.getVisibility() == VISIBLE;
    }

    /** Starts (from where the view sat before the keyboard height changed) or stops following a keyboard animation. */
    public static void setActive(ChartView view, boolean active) {
        if (active && !view.active) {
            view.fromY = view.restY;
        }
        view.active = active;
    }

    /** Follows the keyboard animation to the given fraction. */
    public void update(float fraction) {
        setTranslationY(fromY + (toY - fromY) * fraction);
    }

    /** The keyboard animation ended: the view rests at the keyboard's height. */
    public void finish() {
        active = false;
        setTranslationY(toY);
    }

    /** Follows an animator standing in for the keyboard animation. */
    public static void update(ChartView view, ValueAnimator animator) {
        view.update(animator.getAnimatedFraction());
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int keyboard = Build.VERSION.SDK_INT >= 30 ? insets.getInsets(WindowInsets.Type.ime()).bottom : insets.getSystemWindowInsetBottom();
        if (toY != -keyboard) {
            restY = getTranslationY();
        }
        toY = -keyboard;
        if (!active) {
            setTranslationY(toY);
        }
        return super.onApplyWindowInsets(insets);
    }
}
