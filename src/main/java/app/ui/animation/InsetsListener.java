/*
 * Copies the window insets into the holder's top, bottom, left and right fields each time insets
 * are dispatched, then asks the holder's container to lay out again so it can use them, and
 * consumes the insets so they go no further.
 */
package app.ui.animation;

import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import org.telegram.ui.Components.A1;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final ActivityOverlayBase insetsHolder;

    public InsetsListener(ActivityOverlayBase insetsHolder) {
        this.insetsHolder = insetsHolder;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // On API 30 and up the Insets come from a helper on A1; older versions read the stable
        // insets instead.
        if (Build.VERSION.SDK_INT >= 30) {
            Insets s = A1.在自由的旅行中邂逅性格各异能力独特的同伴们(insets);
            int top = s.top, bottom = s.bottom, left = s.left, right = s.right;

            insetsHolder.top = top;
            insetsHolder.bottom = bottom;
            insetsHolder.left = left;
            insetsHolder.right = right;
        } else {
            insetsHolder.top = insets.getStableInsetTop();
            insetsHolder.bottom = insets.getStableInsetBottom();
            insetsHolder.left = insets.getStableInsetLeft();
            insetsHolder.right = insets.getStableInsetRight();
        }
        insetsHolder.container.requestLayout();
        // API 30 returns the CONSUMED constant, since consumeSystemWindowInsets is deprecated
        // there.
        return Build.VERSION.SDK_INT >= 30 ? WindowInsets.CONSUMED : insets.consumeSystemWindowInsets();
    }
}
