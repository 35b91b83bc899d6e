/*
 * Turns horizontal drags into a 0..1 window and draws that window with veiled sides. A press picks
 * what it drags and snapshots the window. Each move rebuilds the window from that snapshot plus
 * the total finger travel, not from the previous move, so rounding never builds up. Each move then
 * hands the new window to rangeTarget with false and redraws, and a release or cancel ends the
 * drag.
 */
package app.ui.effects;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Picks the visible part of a chart: a window from rangeStart to rangeEnd (0..1) whose edges
 * and body can be dragged; each change goes to rangeTarget. A touched edge pops out a little.
 */
public class BounceView extends View {

    public float rangeStart = 0f, rangeEnd = 1f;
    public ClientSettings rangeTarget;
    private final WaveAnimState[] handles = {new WaveAnimState(this, 0), new WaveAnimState(this, 1)};
    private final Paint veil = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no drag, 0 the left edge, 1 the right edge and 2 the whole window; 0 and 1 also
     * index handles.
     */
    private int dragging = -1;
    private float downX, downStart, downEnd;

    public BounceView(Context context, ClientSettings rangeTarget) {
        super(context);
        this.rangeTarget = rangeTarget;
        veil.setColor(0x99f0f0f0);
        frame.setColor(0xffc6d4e1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float l = rangeStart * w, r = rangeEnd * w;
        canvas.drawRect(0, 0, l, h, veil);
        canvas.drawRect(r, 0, w, h, veil);
        float edge = Dispatcher.sumWithOffset(10f), line = Dispatcher.sumWithOffset(1f);
        float pop0 = edge * (1f + 0.3f * handles[0].progress), pop1 = edge * (1f + 0.3f * handles[1].progress);
        canvas.drawRect(l, 0, l + pop0, h, frame);
        canvas.drawRect(r - pop1, 0, r, h, frame);
        canvas.drawRect(l, 0, r, line, frame);
        canvas.drawRect(l, h - line, r, h, frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float w = Math.max(1, getWidth());
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float slop = Dispatcher.sumWithOffset(16f);
                float l = rangeStart * w, r = rangeEnd * w;
                // The left edge is tested first, so when both edges lie within slop of the press
                // (a narrow window) the left one wins.
                if (Math.abs(x - l) <= slop) dragging = 0;
                else if (Math.abs(x - r) <= slop) dragging = 1;
                else if (x > l && x < r) dragging = 2;
                else return false;
                if (dragging < 2) handles[dragging].startAnimation();
                downX = x;
                downStart = rangeStart;
                downEnd = rangeEnd;
                // Keeps a scrolling parent from stealing the gesture once the drag has started.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (dragging < 0) return false;
                // d is the travel as a fraction of the width: on a 400px view, 100px to the right
                // gives 0.25. min keeps the window at least 0.1 wide.
                float d = (x - downX) / w, min = 0.1f;
                if (dragging == 0) {
                    rangeStart = Math.max(0f, Math.min(downStart + d, rangeEnd - min));
                } else if (dragging == 1) {
                    rangeEnd = Math.min(1f, Math.max(downEnd + d, rangeStart + min));
                } else {
                    float len = downEnd - downStart;
                    // The body keeps its length and is clamped as a whole: from 0.6..0.9, a drag
                    // of 0.25 gives start min(0.7, 0.85) = 0.7 and end 1.0.
                    rangeStart = Math.max(0f, Math.min(1f - len, downStart + d));
                    rangeEnd = rangeStart + len;
                }
                if (rangeTarget != null) rangeTarget.setRange(rangeStart, rangeEnd, false);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging >= 0 && dragging < 2) handles[dragging].progress = 0f;
                dragging = -1;
                invalidate();
                return true;
        }
        return false;
    }
}
