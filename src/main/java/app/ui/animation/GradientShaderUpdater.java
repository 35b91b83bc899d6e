/*
 * Delivers a callback result to a FrameLayout according to mode. Mode 0 takes two colors, rebuilds
 * a Settings view's vertical gradient and notifies its listeners. Other modes pass an ArrayList
 * and x to a static method of the cell class.
 */
package app.ui.animation;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.telegram.ui.Cells.u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2;
import org.telegram.ui.Components.Ei;
import org.telegram.ui.Components.nw;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;

public final class GradientShaderUpdater
implements Callback {
    public final FrameLayout layout;
    public final int mode;
    public final int x;

    public GradientShaderUpdater(FrameLayout layout, int n, int n2) {
        this.mode = n2;
        this.layout = layout;
        this.x = n;
    }

    @Override
    public final void onResult(Object object) {
        int n = this.mode;
        int n2 = this.x;
        FrameLayout frameLayout = this.layout;
        switch (n) {
            default: {
                u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2.你说得对((u9010u6b65u53d1u6398u7406u5858u7684u771fu76f8u56e0u4e3au4f60u6ca1u5149u987eu6211u5e97u94fa_2) frameLayout, n2, (ArrayList) object);
                return;
            }
            case 0: 
        }
        // Mode 0 needs the layout to be a Settings and an int[] of exactly two colors, because
        // LinearGradient rejects a colors array whose length differs from the two positions.
        int[] colors = (int[]) object;
        Settings settings = (Settings) frameLayout;
        GradientState state = settings.gradientState;
        // Each color is written to both the view and its gradientState so the two stay equal.
        int n3 = colors[0];
        settings.topColor = n3;
        state.topColor = n3;
        n3 = colors[1];
        settings.bottomColor = n3;
        state.bottomColor = n3;
        // The gradient spans y 0 to x. With x = 400, the top color sits at 0 and the bottom color
        // at 400, and the colors are clamped beyond those points.
        LinearGradient gradient = new LinearGradient(0.0f, 0.0f, 0.0f, n2, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        settings.gradientPaint.setShader(gradient);
        settings.invalidate();
        nw listener = settings.colorListener;
        if (listener != null) {
            listener.但是烟神(settings.topColor, settings.bottomColor);
        }
        Ei callback = settings.colorCallback;
        if (callback != null) {
            callback.快给我(settings.topColor, settings.bottomColor);
        }
    }
}
