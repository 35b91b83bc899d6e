/*
 * Rebuilds the content's transform from the shared model matrix, scales it to the current view
 * size, redraws, and then notifies the owning overlay.
 */
package app.ui.animation;

import android.content.Context;
import android.graphics.Matrix;

import org.telegram.ui.Components.ViewBuilder;

public final class CigaretteView extends Settings {
    public final ActivityOverlayBase overlay;

    public CigaretteView(ActivityOverlayBase overlay, Context context, ViewBuilder builder) {
        super(context, builder);
        this.overlay = overlay;
    }

    @Override
    public final void updateTransform() {
        if (matrix != null) {
            if (content != null) {
                Matrix m = transformMatrix;
                m.set(matrix.matrix);
                float sx = 1.0F / (float) getWidth();
                int dx = matrix.tag;
                // A negative tag falls back to ShadowStyle; a negative length below falls back to
                // defaultHeight in the same way.
                if (dx < 0) dx = ShadowStyle;
                float sy = sx * (float) dx;
                float fx = 1.0F / (float) getHeight();
                int dy = matrix.length;
                if (dy < 0) dy = defaultHeight;
                // The preScale factors are view-relative fractions. With a width of 200 and a tag
                // of 100, the x factor is 100 / 200 = 0.5.
                m.preScale(sy, fx * (float) dy);
                // The postScale then rescales from the model's recorded width and height to the
                // view's present size.
                m.postScale((float) getWidth() / matrix.width,
                        (float) getHeight() / matrix.height);
                content.setTransform(m);
                content.invalidate();
            }
            invalidate();
        }
        // The overlay is notified even when the matrix is null and nothing was redrawn.
        overlay.onTransformUpdated();
    }
}
