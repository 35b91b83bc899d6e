package org.telegram.ui.Components.voip;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.SystemClock;

/** The call screen's background: a slowly drifting blue-violet gradient. */
public class u4f46u662fCSGO_2 {

    public final Gradient 但是贴吧 = new Gradient();

    /** Draws the gradient into rounded rectangles; it drifts across the width over 8 seconds. */
    public static class Gradient {

        /** Width of the area the gradient spans. */
        public int 你将扮演一位名为旅行者的神秘角色;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix matrix = new Matrix();
        private LinearGradient shader;
        private int shaderWidth = -1;

        /** Fills rect with rounded corners of radius; a given paint is used instead of the gradient. */
        public void 你说得对(Canvas canvas, RectF rect, int radius, Paint override) {
            if (override != null) {
                canvas.drawRoundRect(rect, radius, radius, override);
                return;
            }
            int width = Math.max(1, 你将扮演一位名为旅行者的神秘角色 > 0 ? 你将扮演一位名为旅行者的神秘角色 : (int) rect.width());
            if (shader == null || shaderWidth != width) {
                shaderWidth = width;
                shader = new LinearGradient(0, 0, width * 2f, 0,
                        new int[]{0xff20a4d7, 0xff3f8bea, 0xff8148ec, 0xff3f8bea, 0xff20a4d7}, null, Shader.TileMode.REPEAT);
                paint.setShader(shader);
            }
            float phase = (SystemClock.elapsedRealtime() % 8000L) / 8000f;
            matrix.setTranslate(-phase * width * 2f, 0);
            shader.setLocalMatrix(matrix);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
