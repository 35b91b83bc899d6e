package app.ui.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.TextureView;
import android.widget.FrameLayout;

import org.telegram.ui.Components.Ei;
import org.telegram.ui.Components.ViewBuilder;
import org.telegram.ui.Components.nw;

/**
 * A media preview: the video surface (content) over a vertical two-colour gradient taken from the
 * media. The media's own transform (matrix) is fitted to the view whenever either changes.
 */
public class Settings extends FrameLayout {
    /** Source size used when the media does not tell its own. */
    public int ShadowStyle = 720;
    public int defaultHeight = 1280;

    public final TextureView content;
    public Media matrix;
    public final Matrix transformMatrix = new Matrix();

    public final GradientState gradientState = new GradientState();
    public int topColor, bottomColor;
    public final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public nw colorListener;
    public Ei colorCallback;

    /** The shown media: its transform, its pixel size (tag x length, -1 unknown) and the area size the transform was made in. */
    public static class Media {
        public final Matrix matrix = new Matrix();
        public int tag = -1, length = -1;
        public float width = 1, height = 1;
    }

    public Settings(Context context, ViewBuilder builder) {
        super(context);
        setWillNotDraw(false);
        content = builder.build(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows media with its transform. */
    public void setMedia(Media media) {
        matrix = media;
        updateTransform();
    }

    /** Fits the media's transform to the view; the base view only redraws. */
    public void updateTransform() {
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) updateTransform();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gradientPaint.getShader() != null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), gradientPaint);
        }
    }
}
