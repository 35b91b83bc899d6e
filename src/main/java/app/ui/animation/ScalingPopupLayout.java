/*
 * A popup layout that draws its children shrunk around the last touch-down point while pressed.
 * Touch dispatch records that pivot and sets the ScaleHelper's pressed state, and drawing applies
 * the helper's current scale only when it is below 1.
 */
package app.ui.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import org.telegram.ui.ActionBar.ActionBarPopupWindow$ActionBarPopupWindowLayout;
import org.telegram.ui.Components.ScaleHelper;

public final class ScalingPopupLayout extends ActionBarPopupWindow$ActionBarPopupWindowLayout {
    public float pivotX;
    public float pivotY;
    public final ScaleHelper scaleHelper = new ScaleHelper(this, 0);
    /**
     * Passed to the helper on each touch-down; false keeps the helper unpressed.
     */
    public boolean pressed = true;

    public ScalingPopupLayout(ChatHost host, Context context) {
        super(context, host.styleRes);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void dispatchDraw(Canvas canvas) {
        float scale = this.scaleHelper.getScale(0.05f);
        // Saving and restoring both test the same local scale, so they stay paired.
        if (scale < 1.0f) {
            canvas.save();
            canvas.scale(scale, scale, this.pivotX, this.pivotY);
        }
        super.dispatchDraw(canvas);
        if (scale < 1.0f) {
            canvas.restore();
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Actions 0, 1 and 3 are the MotionEvent down, up and cancel codes.
        if (motionEvent.getAction() == 0) {
            this.pivotX = motionEvent.getX();
            this.pivotY = motionEvent.getY();
            this.scaleHelper.setPressed(this.pressed);
        } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
            this.scaleHelper.setPressed(false);
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
