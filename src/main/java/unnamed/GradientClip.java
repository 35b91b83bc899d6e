/*
 * Erases already-drawn pixels inside a rect with a DST_OUT linear gradient. The erasing is
 * strongest at the chosen side and falls to none at the opposite side. Each call installs a fresh
 * shader on the one reused paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Fades out what is already drawn in a layer towards one edge of a rect
 * (side 0 left, 1 top, 2 right, 3 bottom).
 */
public final class GradientClip {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GradientClip() {
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public void 但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(Canvas canvas, RectF rect, int side, float alpha) {
        // Clamps alpha to 0..1 and scales it into the alpha byte, leaving RGB zero, since DST_OUT
        // reads only alpha; for example, 0.5 gives 127 << 24 = 0x7F000000.
        int solid = ((int) (255 * Math.max(0f, Math.min(1f, alpha)))) << 24;
        float x0 = rect.left, y0 = rect.top, x1 = rect.left, y1 = rect.top;
        // Side 1 runs top to bottom, and side 2 swaps to right-to-left; 3 and any other value fall
        // to the default and run bottom to top.
        switch (side) {
            case 0: x1 = rect.right; break;
            case 1: y1 = rect.bottom; break;
            case 2: x0 = rect.right; x1 = rect.left; break;
            default: y0 = rect.bottom; y1 = rect.top; break;
        }
        paint.setShader(new LinearGradient(x0, y0, x1, y1, solid, 0, Shader.TileMode.CLAMP));
        canvas.drawRect(rect, paint);
    }
}
