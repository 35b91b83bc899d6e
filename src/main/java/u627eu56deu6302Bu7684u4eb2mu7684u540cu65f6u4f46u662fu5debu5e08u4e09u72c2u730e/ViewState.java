package u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e;

import android.content.Context;
import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * A canvas entity that snaps to guides while dragged. horizontalMode is the column it snapped
 * to (1 left edge, 2 centre, 3 right edge, 0 none), verticalMode the row (1 top band, 2 centre,
 * 3 bottom band); the guide view draws the matching lines while the entity is active.
 */
public class ViewState extends BounceView {
    public boolean dismissed, active;
    public int horizontalMode, verticalMode;
    /** Position the finger has dragged to, before snapping. */
    public float rawX, rawY;
    /** Ends the drag's active state once the finger stops moving. */
    public final Runnable settle = () -> {
        active = false;
        horizontalMode = verticalMode = 0;
    };

    public ViewState(Context context) {
        super(context);
    }

    /** Brings the entity onto the canvas with a short fade and grow. */
    public void show() {
        dismissed = false;
        setVisibility(VISIBLE);
        setAlpha(0f);
        setScaleX(0.9f);
        setScaleY(0.9f);
        animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    @Override
    public void moveBy(float dx, float dy) {
        if (!active) {
            active = true;
            rawX = getTranslationX();
            rawY = getTranslationY();
        }
        rawX += dx;
        rawY += dy;
        final View parent = (View) getParent();
        if (parent == null) {
            super.moveBy(rawX - getTranslationX(), rawY - getTranslationY());
        } else {
            final float left = getLeft() + rawX, top = getTop() + rawY;
            final int margin = Dispatcher.dp(8), band = Dispatcher.dp(64);
            horizontalMode = snapMode(left, getWidth(), parent.getWidth(), margin);
            verticalMode = snapMode(top, getHeight(), parent.getHeight(), band);
            setTranslationX(rawX + snapOffset(horizontalMode, left, getWidth(), parent.getWidth(), margin));
            setTranslationY(rawY + snapOffset(verticalMode, top, getHeight(), parent.getHeight(), band));
        }
        removeCallbacks(settle);
        postDelayed(settle, 300);
    }

    /** Guide within 8dp of the entity: 2 centre, 1 start margin, 3 end margin, 0 none. */
    public static int snapMode(float start, int size, int total, int margin) {
        final float threshold = Dispatcher.dp(8);
        for (int mode : new int[]{2, 1, 3}) {
            if (Math.abs(snapOffset(mode, start, size, total, margin)) < threshold) return mode;
        }
        return 0;
    }

    /** How far the entity moves to sit on the guide of mode. */
    public static float snapOffset(int mode, float start, int size, int total, int margin) {
        switch (mode) {
            case 1:
                return margin - start;
            case 2:
                return total / 2f - (start + size / 2f);
            case 3:
                return total - margin - (start + size);
            default:
                return 0f;
        }
    }
}
