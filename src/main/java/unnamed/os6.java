package unnamed;

import android.graphics.Canvas;
import android.text.Layout;

/**
 * Draws text that is appearing: the lines revealed so far (progress 0..1 of the height) at alpha.
 */
public final class os6 {

    private os6() {
    }

    public static void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(Canvas canvas, Layout layout, int alpha, float progress, da7 drawer) {
        if (layout == null || alpha <= 0 || progress <= 0f) return;
        float p = Math.min(1f, progress);
        float height = layout.getHeight() * p;
        canvas.save();
        canvas.clipRect(0, 0, layout.getWidth(), height);
        if (alpha < 255) {
            canvas.saveLayerAlpha(0, 0, layout.getWidth(), height, alpha);
            drawer.run(canvas);
            canvas.restore();
        } else {
            drawer.run(canvas);
        }
        canvas.restore();
    }
}
