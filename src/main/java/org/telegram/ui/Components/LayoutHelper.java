/*
 * Converts dp sizes to pixels with the system display density and wraps them in frame or linear
 * layout params. Negative sizes pass through unchanged, so MATCH_PARENT and WRAP_CONTENT keep
 * their meaning. An instance instead drives one view's top margin from an animator.
 */
package org.telegram.ui.Components;

import android.content.res.Resources;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** Builds layout params from sizes given in dp (negative sizes stay MATCH_PARENT / WRAP_CONTENT). */
public class LayoutHelper {

    public static final int MATCH_PARENT = -1;
    public static final int WRAP_CONTENT = -2;

    /** An instance slides one view by animating its top margin between two sizes in px. */
    private final android.view.View view;
    private final int fromMargin;
    private final int toMargin;

    public LayoutHelper(android.view.View view, int fromMargin, int toMargin) {
        this.view = view;
        this.fromMargin = fromMargin;
        this.toMargin = toMargin;
    }

    public static void update(LayoutHelper helper, android.animation.ValueAnimator animator) {
        android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) helper.view.getLayoutParams();
        // Interpolates linearly by the animator's fraction: going from 0 to 100 px, a fraction of
        // 0.25 gives 25 px. The view's params must be margin params, or the cast fails.
        params.topMargin = Math.round(helper.fromMargin + (helper.toMargin - helper.fromMargin) * animator.getAnimatedFraction());
        // Setting the params back is what makes the view lay out again with the new margin.
        helper.view.setLayoutParams(params);
    }

    private static int size(float size) {
        // Example: -2 (WRAP_CONTENT) stays -2, while 48 becomes dp(48).
        return size < 0 ? (int) size : dp(size);
    }

    public static int dp(float value) {
        // Rounds up, so a positive size never becomes 0 px: at density 2.75, 10 dp gives 27.5 and
        // then 28 px. The density comes from the system resources, not from a context.
        return value == 0 ? 0 : (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * value);
    }

    public static FrameLayout.LayoutParams createFrame(int width, float height, int gravity, float left, float top, float right, float bottom) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size(width), size(height), gravity);
        lp.setMargins(dp(left), dp(top), dp(right), dp(bottom));
        return lp;
    }

    public static FrameLayout.LayoutParams createFrame(int width, int height, int gravity) {
        return new FrameLayout.LayoutParams(size(width), size(height), gravity);
    }

    public static FrameLayout.LayoutParams createFrame(int width, float height) {
        return new FrameLayout.LayoutParams(size(width), size(height));
    }

    /** Same as {@link #createFrame(int, int, int)}. */
    public static FrameLayout.LayoutParams 被吧主选中的人将被授予米线(int width, int height, int gravity) {
        return createFrame(width, height, gravity);
    }

    public static LinearLayout.LayoutParams createLinear(int width, int height, float weight, int gravity, int left, int top, int right, int bottom) {
        // A weight of 0 means the child takes only its own size; margins are in dp, like the
        // sizes.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size(width), size(height), weight);
        lp.setMargins(dp(left), dp(top), dp(right), dp(bottom));
        lp.gravity = gravity;
        return lp;
    }

    public static LinearLayout.LayoutParams createLinear(int width, int height, int gravity, int left, int top, int right, int bottom) {
        return createLinear(width, height, 0f, gravity, left, top, right, bottom);
    }
}
