package animation;

import android.view.View;

/**
 * Controller of entities laid over the canvas: after each measure the edited entity is moved
 * back inside the measured area.
 */
public class OverlayController extends Controller {

    public OverlayController(View view) {
        super(view);
    }

    @Override
    public void onMeasured() {
        final View v = viewState;
        if (v == null || measuredWidth <= 0 || measuredHeight <= 0) return;
        final float left = v.getLeft() + v.getTranslationX(), top = v.getTop() + v.getTranslationY();
        final float dx = Math.max(0f, -left) - Math.max(0f, left + v.getWidth() - measuredWidth);
        final float dy = Math.max(0f, -top) - Math.max(0f, top + v.getHeight() - measuredHeight);
        v.setTranslationX(v.getTranslationX() + dx);
        v.setTranslationY(v.getTranslationY() + dy);
    }
}
