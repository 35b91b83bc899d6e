package app.ui.animation;

import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

/**
 * Draws one row of a StickySectionView: its cells, fading in over duration frames after start.
 * key is the row's view type, so a row keeps its helper across frames.
 */
public final class AnimHelper {
    private static final long FRAME_MS = 16;

    public final View parent;
    public int key = -1;
    public ArrayList<DelayedTask> items;
    public int left;
    public int duration;
    public long startTime;

    public AnimHelper(View parent) {
        this.parent = parent;
    }

    public void setDuration(int frames) {
        duration = frames;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }

    /** Draws the row's cells inside width x height; asks for another frame while fading in. */
    public void draw(Canvas canvas, long time, int width, int height, float alpha) {
        if (items == null) return;
        float progress = duration <= 0 ? 1f : Math.min(1f, Math.max(0f, (time - startTime) / (float) (duration * FRAME_MS)));
        canvas.save();
        canvas.clipRect(0, 0, width, height);
        for (DelayedTask cell : items) {
            canvas.save();
            canvas.translate(cell.getX() - left, 0);
            cell.drawContent(canvas, alpha * progress);
            canvas.restore();
        }
        canvas.restore();
        if (progress < 1f) parent.invalidate();
    }

    /** Kept for reuse: the next row it draws fades in from the start. */
    public void recycle() {
        startTime = 0;
    }

    /** Dropped: forgets its row. */
    public void reset() {
        items = null;
        key = -1;
        startTime = 0;
    }
}
