/*
 * Holds the current colour in paint and changes it only through applyColor. A touch on the
 * spectrum maps its point to a colour with colorAt and applies it as stateSpectrum. applyColor
 * stores the colour, rewrites the three channel fields unless the source is stateTyped, redraws
 * the spectrum's marker, and tells the listener last. The spectrum and the field row stack in a
 * vertical layout that the ScrollContainer wraps as the sheet.
 */
package api;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Colour picker: a spectrum to touch (hue across, white at the top, black at the bottom) and
 * red/green/blue inputs, in a scrolling sheet. paint is the current colour.
 */
public class LightGuideView {

    public interface Listener {
        void onColorChanged(int color);
    }

    /** Sources of a colour change: none, the spectrum, a typed channel. */
    public static final int stateNone = 0, stateSpectrum = 1, stateTyped = 5;

    public int paint;
    public final View view;
    public final LinearLayout layout;
    public final ScrollContainer container;
    public final ChatState[] channels = new ChatState[3];
    private final Listener listener;

    public LightGuideView(Context context, int color, Listener listener) {
        this.listener = listener;
        this.paint = color;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // room above the content for the sheet's handle bar (ScrollContainer draws it under its children)
        layout.setPadding(0, whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher.sumWithOffset(8f), 0, 0);
        view = new SpectrumView(context);
        layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        LinearLayout inputs = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            channels[i] = new ChatState(this, context, i);
            inputs.addView(channels[i].field, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        layout.addView(inputs);
        container = new ScrollContainer(this, context, layout);
        container.addView(layout);
        // stateNone is not stateTyped, so the fields start out showing the initial colour.
        showChannels(stateNone);
    }

    private void showChannels(int source) {
        // A typed change leaves the fields alone, so the text being typed is not rewritten under
        // the user.
        if (source == stateTyped) return;
        // setValue raises ignoreChanges around each write, so these writes are not read back as
        // typing.
        channels[0].setValue(Color.red(paint));
        channels[1].setValue(Color.green(paint));
        channels[2].setValue(Color.blue(paint));
    }

    /**
     * Callers pass the source so showChannels can tell whether to refresh the fields.
     */
    public void applyColor(int color, int source) {
        paint = color;
        showChannels(source);
        view.invalidate();
        if (listener != null) listener.onColorChanged(color);
    }

    /** The colour at (x, y) of a w x h spectrum. */
    public static int colorAt(float x, float y, int w, int h) {
        // x is clamped to the width, so hue runs 0 to 360; Math.max(1, ...) keeps a zero size from
        // dividing by zero.
        float hue = 360f * Math.max(0f, Math.min(1f, x / Math.max(1, w)));
        float t = Math.max(0f, Math.min(1f, y / Math.max(1, h)));
        // Top half: saturation rises from 0 to 1 at full value, white to pure hue. Bottom half:
        // value falls from 1 to 0, hue to black. For t = 0.25 this gives s 0.5, v 1; for t = 0.75,
        // s 1, v 0.5.
        float[] hsv = {hue, Math.min(1f, t * 2f), Math.min(1f, 2f - t * 2f)};
        return Color.HSVToColor(hsv);
    }

    private final class SpectrumView extends View {
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int shaderW, shaderH;

        SpectrumView(Context context) {
            super(context);
            ring.setStyle(Paint.Style.STROKE);
            ring.setStrokeWidth(4);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight();
            if (w == 0 || h == 0) return;
            // The shader depends only on the size, so it is rebuilt only when the size changes.
            if (shaderW != w || shaderH != h) {
                shaderW = w;
                shaderH = h;
                Shader hues = new LinearGradient(0, 0, w, 0,
                        new int[]{0xffff0000, 0xffffff00, 0xff00ff00, 0xff00ffff, 0xff0000ff, 0xffff00ff, 0xffff0000}, null, Shader.TileMode.CLAMP);
                // White fades out over the top half and black fades in over the bottom, matching
                // colorAt's two halves.
                Shader light = new LinearGradient(0, 0, 0, h, new int[]{0xffffffff, 0x00ffffff, 0x00000000, 0xff000000},
                        new float[]{0f, 0.5f, 0.5f, 1f}, Shader.TileMode.CLAMP);
                fill.setShader(new ComposeShader(hues, light, PorterDuff.Mode.SRC_OVER));
            }
            canvas.drawRect(0, 0, w, h, fill);
            // The marker is black on light colours and white on dark ones, so it stays visible.
            ring.setColor(Color.luminance(paint) > 0.5f ? 0xff000000 : 0xffffffff);
            float[] hsv = new float[3];
            Color.colorToHSV(paint, hsv);
            // Inverts colorAt: saturation below 1 means the top half, y = s / 2; otherwise y = 1 -
            // v / 2, so v 0.5 lands at 0.75.
            float y = hsv[1] < 1f ? hsv[1] / 2f : 1f - hsv[2] / 2f;
            canvas.drawCircle(hsv[0] / 360f * w, y * h, 12, ring);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
                applyColor(colorAt(event.getX(), event.getY(), getWidth(), getHeight()), stateSpectrum);
                // Stops the scrolling parent from taking the gesture, so a vertical drag picks
                // colours instead of scrolling the sheet.
                if (action == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            return false;
        }
    }
}
