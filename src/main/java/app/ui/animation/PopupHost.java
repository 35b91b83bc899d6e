/*
 * Lays equal-width tab titles along the top 40 of an editor canvas. A tap animates the inherited
 * progress from 0 to 1 over 220 ms between firstIndex and secondIndex, invalidating tabs each
 * frame so it redraws from them. When the slide ends, the chosen tab becomes firstIndex,
 * secondIndex goes back to -1, and the title colours are redone to match.
 */
package app.ui.animation;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import org.telegram.ui.Components.CubicBezierInterpolator;
import org.telegram.ui.Components.LayoutHelper;

import app.chart.data.UnderlineView;
import app.ui.util.ViewUtils;

/** An editor canvas with a row of titled tabs at its top; the underline slides to the chosen tab. */
public class PopupHost extends Controller {
    public final UnderlineView tabs;
    private final int activeColor, idleColor;

    public PopupHost(Activity activity, CharSequence[] titles, int activeColor, int idleColor) {
        super(activity);
        this.activeColor = activeColor;
        this.idleColor = idleColor;
        // The first tab starts as the chosen one, and colorTabs below colours it active.
        firstIndex = 0;
        tabs = new UnderlineView(this, activity);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(activity);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            tab.setPadding(0, 0, 0, ViewUtils.sumWithOffset(6f));
            // The lambda needs an effectively final copy of the loop counter.
            int index = i;
            tab.setOnClickListener(v -> select(index));
            // Zero width with weight 1 gives every title an equal share of the row.
            tabs.addView(tab, LayoutHelper.createLinear(0, -1, 1f, Gravity.CENTER, 0, 0, 0, 0));
        }
        addView(tabs, LayoutHelper.createFrame(-1, 40f, Gravity.TOP, 0, 0, 0, 0));
        colorTabs();
    }

    /** Slides the underline to the tab; the titles take their colours when it arrives. */
    public void select(int index) {
        // Cancelling runs the old animator's end listener, which commits its target as firstIndex
        // before the check below; tapping tab 2 during a slide from 0 to 2 makes the underline
        // jump to 2 and return.
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        // A tap on the current tab or an index outside the titles starts no slide.
        if (index == firstIndex || index < 0 || index >= tabs.getChildCount()) {
            return;
        }
        secondIndex = index;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(220L);
        animator.setInterpolator(CubicBezierInterpolator.DEFAULT);
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            tabs.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                firstIndex = index;
                secondIndex = -1;
                progress = 0f;
                // Only the animator still held clears currentAnimator, so an old one ending late
                // leaves a newer one in place.
                if (currentAnimator == animation) {
                    currentAnimator = null;
                }
                // Titles change colour only once the slide ends, not while it runs.
                colorTabs();
                tabs.invalidate();
            }
        });
        currentAnimator = animator;
        animator.start();
    }

    private void colorTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == firstIndex ? activeColor : idleColor);
        }
    }
}
