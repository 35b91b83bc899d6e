/*
 * Draws one horizontal and one vertical white guide line over the hosted view, each fading in
 * while the controller's view state reports a non-zero mode for that axis and fading out
 * otherwise. Each draw pass advances the two alpha values by the time since the previous pass and
 * keeps calling invalidate until both reach their target. Measuring also fills in the controller's
 * size from its own view and notifies it.
 */
package animation;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;

import host.HostConfig;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import widget.HostedView;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;

// Draws guide lines for the modes reported by the controller's view state, fading them in and out.
public final class CallHost extends HostedView {
    /**
     * Opacity of the vertical line drawn at x, from 0 to 1; it is also used as the paint alpha
     * scaled to 0–255.
     */
    public float horizontalAlpha;
    public final Paint linePaint = new Paint();
    /**
     * Starts at 0, so the first frame's elapsed time is clamped to 16 ms.
     */
    public long lastDrawTime;
    public final Controller controller;
    /**
     * Keeps the last non-zero mode, so a line that is fading out stays where it was instead of
     * jumping.
     */
    public int lastHorizontalMode;
    public int lastVerticalMode;
    public float verticalAlpha;

    public CallHost(OverlayController controller, Activity activity, HostConfig hostConfig) {
        super(activity, hostConfig);
        this.controller = controller;
        // Without this, onDraw would not run for this view.
        setWillNotDraw(false);
        this.linePaint.setStrokeWidth((float) Dispatcher.sumWithOffset(2.0f));
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setColor(-1);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clamping to 16 ms caps each fade step at 16/150 ≈ 0.107, so a fade takes at least about
        // ten frames even after a long pause.
        long elapsed = Math.min(16L, System.currentTimeMillis() - this.lastDrawTime);
        this.lastDrawTime = System.currentTimeMillis();
        ViewState viewState = this.controller.viewState;
        int horizontalMode;
        int verticalMode;
        // A missing, dismissed or inactive view state is treated as mode 0 on both axes, which
        // starts both fade-outs.
        if (viewState != null && !viewState.dismissed && viewState.active) {
            horizontalMode = viewState.horizontalMode;
            verticalMode = viewState.verticalMode;
        } else {
            horizontalMode = 0;
            verticalMode = 0;
        }
        if (horizontalMode != 0) {
            this.lastHorizontalMode = horizontalMode;
        }
        if (verticalMode != 0) {
            this.lastVerticalMode = verticalMode;
        }
        // Alpha moves towards its target over 150 ms.
        if (horizontalMode != 0 && this.horizontalAlpha != 1.0f) {
            this.horizontalAlpha = Math.min(1.0f, elapsed / 150.0f + this.horizontalAlpha);
            // invalidate schedules another draw, which keeps the animation running until alpha
            // reaches exactly 1 or 0.
            invalidate();
        } else if (horizontalMode == 0 && this.horizontalAlpha != 0.0f) {
            this.horizontalAlpha = Math.max(0.0f, this.horizontalAlpha - elapsed / 150.0f);
            invalidate();
        }
        if (verticalMode != 0 && this.verticalAlpha != 1.0f) {
            this.verticalAlpha = Math.min(1.0f, elapsed / 150.0f + this.verticalAlpha);
            invalidate();
        } else if (verticalMode == 0 && this.verticalAlpha != 0.0f) {
            this.verticalAlpha = Math.max(0.0f, this.verticalAlpha - elapsed / 150.0f);
            invalidate();
        }
        // The y position depends on lastVerticalMode: 1 puts the line an offset below the top, 2
        // at mid-height, and any other value the same offset above the bottom.
        if (this.verticalAlpha != 0.0f) {
            this.linePaint.setAlpha((int) (this.verticalAlpha * 255.0f));
            float y;
            if (this.lastVerticalMode == 1) {
                y = (float) Dispatcher.sumWithOffset(64.0f);
            } else if (this.lastVerticalMode == 2) {
                y = ((float) getMeasuredHeight()) / 2.0f;
            } else {
                y = (float) (getMeasuredHeight() - Dispatcher.sumWithOffset(64.0f));
            }
            canvas.drawLine(0.0f, y, (float) getMeasuredWidth(), y, this.linePaint);
        }
        if (this.horizontalAlpha != 0.0f) {
            this.linePaint.setAlpha((int) (this.horizontalAlpha * 255.0f));
            float x;
            // The x position works the same way: 1 is an inset from the left, 2 is the centre, and
            // anything else is the same inset from the right.
            if (this.lastHorizontalMode == 1) {
                x = (float) Dispatcher.sumWithOffset(8.0f);
            } else if (this.lastHorizontalMode == 2) {
                x = ((float) getMeasuredWidth()) / 2.0f;
            } else {
                x = (float) (getMeasuredWidth() - Dispatcher.sumWithOffset(8.0f));
            }
            canvas.drawLine(x, 0.0f, x, (float) getMeasuredHeight(), this.linePaint);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Controller controller = this.controller;
        // Only sizes that are zero or negative are filled in, and they come from the controller's
        // view rather than from this view.
        if (controller.measuredWidth <= 0) {
            controller.measuredWidth = controller.view.getMeasuredWidth();
        }
        if (controller.measuredHeight <= 0) {
            controller.measuredHeight = controller.view.getMeasuredHeight();
        }
        // Called on every measure pass, including when neither size changed.
        controller.onMeasured();
    }
}
