// Stands in for an androidx transition: moves a view to the given offset, or back when reverted.
package transition;

import android.view.View;

public class TransitionItem {
    public boolean running;

    public void animate(Object setup, String name, View view, float x, float y, TransitionParams root,
            boolean immediate, boolean revert, boolean disableWhileRunning) {
        if (running && disableWhileRunning) {
            return;
        }
        float toX = revert ? 0f : x;
        float toY = revert ? 0f : y;
        if (immediate || root == null) {
            view.setTranslationX(toX);
            view.setTranslationY(toY);
            return;
        }
        running = true;
        view.animate().translationX(toX).translationY(toY).withEndAction(() -> running = false).start();
    }
}
