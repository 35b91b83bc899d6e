/*
 * Plays a fixed array of bitmaps as an animation. start records a clock time, and each draw
 * advances the frame index by the whole frame durations passed since then, counts wrapped loops
 * and redraws itself while running. Once the loop limit is reached, it holds the last frame and
 * stops, and the next start rewinds. The muted flag is only stored and returned.
 */
package org.telegram.ui.Components;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * An animated sticker: its frames, shown one after another at the frame rate while running, for a
 * number of loops (0: no limit), with or without its sound.
 */
public class RLottieDrawable extends Drawable implements Animatable {
    private final Bitmap[] frames;
    private final int frameDurationMs;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean running;
    private boolean muted;
    private int loopCount;
    private int loopsDone;
    private int currentFrame;
    private long lastFrameTime;

    public RLottieDrawable(Bitmap[] frames, int fps) {
        this.frames = frames;
        // The frame duration is a whole number of milliseconds, so 30 fps gives 33 ms, and an fps
        // of 0 or less is treated as 1.
        this.frameDurationMs = 1000 / Math.max(1, fps);
    }

    public void setLoopCount(int count) {
        loopCount = count;
        loopsDone = 0;
    }

    public void setMuted(boolean value) {
        muted = value;
    }

    public boolean isMuted() {
        return muted;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    @Override
    public void start() {
        if (!running) {
            // After a limited run has finished, starting again rewinds to the first frame with no
            // loops counted.
            if (loopCount > 0 && loopsDone >= loopCount) {
                loopsDone = 0;
                currentFrame = 0;
            }
            running = true;
            lastFrameTime = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        if (frames.length == 0) {
            return;
        }
        if (running) {
            long now = SystemClock.uptimeMillis();
            int steps = (int) ((now - lastFrameTime) / frameDurationMs);
            if (steps > 0) {
                // Advancing by whole steps keeps the leftover time, so frame changes stay in step
                // with the clock instead of drifting.
                lastFrameTime += (long) steps * frameDurationMs;
                int next = currentFrame + steps;
                if (next >= frames.length) {
                    // With 10 frames, frame 8 and 5 steps, next is 13 and one loop is counted. If
                    // the limit is 1, it holds frame 9 and stops; otherwise it shows frame 3.
                    loopsDone += next / frames.length;
                    if (loopCount > 0 && loopsDone >= loopCount) {
                        next = frames.length - 1;
                        running = false;
                    } else {
                        next %= frames.length;
                    }
                }
                currentFrame = next;
            }
        }
        canvas.drawBitmap(frames[currentFrame], null, getBounds(), paint);
        // Invalidating from draw schedules the next frame, so a stopped drawable is not redrawn by
        // itself.
        if (running) {
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
