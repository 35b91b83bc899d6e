/*
 * Draws a play or pause glyph scaled to the view's size. Toggling the state redraws it and updates
 * the accessibility label.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/** A play/pause button: shows a triangle while paused and two bars while playing. */
public class D7 extends View {
    public boolean playing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public D7(Context context) {
        super(context);
        paint.setColor(0xffffffff);
    }

    /** Toggles between playing and paused. */
    public void 有烟弹寄一个快给我() {
        playing = !playing;
        // The label names what a tap will do next, so it reads "Pause" while playing.
        setContentDescription(playing ? "Pause" : "Play");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both bars span the middle half of the height, at 30–43% and 57–70% of the width. The
        // triangle points right, from 35% to 75% of the width.
        float w = getWidth(), h = getHeight();
        if (playing) {
            canvas.drawRect(w * 0.3f, h * 0.25f, w * 0.43f, h * 0.75f, paint);
            canvas.drawRect(w * 0.57f, h * 0.25f, w * 0.7f, h * 0.75f, paint);
        } else {
            path.reset();
            path.moveTo(w * 0.35f, h * 0.25f);
            path.lineTo(w * 0.75f, h * 0.5f);
            path.lineTo(w * 0.35f, h * 0.75f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
