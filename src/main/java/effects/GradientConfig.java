package effects;

import android.graphics.LinearGradient;
import android.graphics.Shader;

/** The colours of a shimmer band: its fill and its outline, each fading out to both sides. */
public class GradientConfig {
    public final int fillColor, strokeColor;

    public GradientConfig(int fillColor, int strokeColor) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }

    /** A band 40 px wide, clear at both edges and color in the middle, scaled by the sweep's matrix. */
    public static LinearGradient band(int color) {
        return new LinearGradient(0, 0, 40, 0, new int[]{0, color, 0}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
    }
}
