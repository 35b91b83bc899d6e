/*
 * Builds a linear gradient from up to five color inputs, each resolved through ColorUtil against
 * an optional BanInfo host, and installs it on an anti-aliased Paint. updateShader caches the
 * resolved colors and rebuilds the gradient when they change. applyTransform refreshes the
 * gradient first, then rewrites the shared Matrix and applies it to the shader.
 */
package app.game.ui;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;

public final class PopupFadeListener {
    /**
     * Both constructors set inputE to -1, so the fifth stop always resolves to 0.
     */
    public final int inputA, inputB, inputC, inputD, inputE;
    public final BanInfo host;
    public LinearGradient shader;
    /**
     * When true, applyTransform scales around the pivot; when false, it doubles the vertical scale
     * instead.
     */
    public boolean scaled;
    /**
     * Pivot and endpoint fields are fractions that are multiplied by 100 to reach the gradient's
     * 100-unit space.
     */
    public float pivotX = 0.5F, pivotY = 0.5F;
    public final Matrix matrix = new Matrix();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PopupFadeListener(int inputA, int inputB, int inputC, int inputD) {
        this(inputA, inputB, inputC, inputD, null);
    }

    public PopupFadeListener(int inputA, int inputB, int inputC, int inputD, BanInfo host) {
        this.host = host;
        this.inputA = inputA;
        this.inputB = inputB;
        this.inputC = inputC;
        this.inputD = inputD;
        this.inputE = -1;
    }

    public final int[] colors = new int[5];
    /**
     * The default endpoints give a gradient line from (0, 100) to (150, 0) after scaling by 100.
     */
    public float startY = 1, endX = 1.5F, endY = 0.0F;

    public final void applyTransform(int scaleXPercent, int scaleYPercent, float translateX, float translateY) {
        updateShader();
        if (scaled) {
            matrix.reset();
            // Percent becomes a factor, so 150 gives 1.5; the default pivot maps to (50, 50).
            float scaleX = (float) (scaleXPercent + 0) / 100.0F;
            float scaleY = (float) (scaleYPercent + 0) / 100.0F;
            matrix.postScale(scaleX, scaleY, this.pivotX * 100.0F, this.pivotY * 100.0F);
            matrix.postTranslate(translateX, translateY);
            shader.setLocalMatrix(matrix);
        } else {
            // Vertical scale is doubled and the shader shifted up by the same amount
            int v = scaleYPercent + 0;
            v += v;
            updateShader();
            matrix.reset();
            float scaleX = (float) (scaleXPercent + 0) / 100.0F;
            float scaleY = v / 100.0F;
            // This branch ignores pivotX and pivotY and always pivots at (75, 50).
            matrix.postScale(scaleX, scaleY, 75.0F, 50.0F);
            // Example: scaleYPercent 40 gives v = 80, a vertical scale of 0.8 and an upward shift
            // of 80.
            matrix.postTranslate(translateX, translateY - v);
            shader.setLocalMatrix(matrix);
        }
    }

    // Rebuilds the gradient only when one of the resolved colors changed; a negative input means "no stop".
    public final void updateShader() {
        int rawA = inputA;
        int rawB = inputB;
        int rawC = inputC;
        int rawD = inputD;
        int rawE = inputE;
        BanInfo info = host;
        // Only C, D and E can be skipped with a negative input; A and B are always resolved.
        int colorA = ColorUtil.resolveColor(rawA, info), colorB = ColorUtil.resolveColor(rawB, info), colorC = (rawC < 0) ? 0 : ColorUtil.resolveColor(rawC, info), colorD = (rawD < 0) ? 0 : ColorUtil.resolveColor(rawD, info), colorE = (rawE < 0) ? 0 : ColorUtil.resolveColor(rawE, info);
        int[] current = colors;
        if (current[0] != colorA || current[1] != colorB || current[2] != colorC || current[3] != colorD || current[4] != colorE) {
            current[0] = colorA;
            current[1] = colorB;
            current[2] = colorC;
            current[3] = colorD;
            current[4] = colorE;
            // The stop count follows the first zero color, so a resolved color equal to 0 also
            // ends the list; for example, C set and D negative yields three stops at 0, 0.5 and 1.
            if (colorC == 0) {
                shader = new LinearGradient(0.0F, this.startY * 100.0F, endX * 100.0F, endY * 100.0F, new int[]{current[0], current[1]}, new float[]{0.0F, 1.0F}, Shader.TileMode.CLAMP);
            } else if (colorD == 0) {
                shader = new LinearGradient(0.0F, this.startY * 100.0F, endX * 100.0F, endY * 100.0F, new int[]{current[0], current[1], current[2]}, new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP);
            } else if (colorE == 0) {
                shader = new LinearGradient(0.0F, this.startY * 100.0F, endX * 100.0F, endY * 100.0F, new int[]{current[0], current[1], current[2], current[3]}, new float[]{0.0F, 0.5F, 0.78F, 1.0F}, Shader.TileMode.CLAMP);
            } else {
                shader = new LinearGradient(0.0F, this.startY * 100.0F, endX * 100.0F, endY * 100.0F, new int[]{current[0], current[1], current[2], current[3], current[4]}, new float[]{0.0F, (float) 0.425, (float) 0.655, (float) 0.78, 1.0F}, Shader.TileMode.CLAMP);
            }
            // The new gradient takes the current matrix, so the last transform survives a rebuild.
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
        }
    }
}
