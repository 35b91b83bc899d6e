/*
 * A Drawable that animates a pool of particles inside its bounds. Particles appear only after the
 * length pool is filled and update(-1) moves up to count of them into children. Positive steps
 * then move them and respawn any that expire or leave the bounds. After every update, positions
 * are packed into the matrix row of each particle's alpha level. draw() renders each row at that
 * level's alpha, and steps the animation itself when ShadowStyle is set.
 */
package app.overlay;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Random;
import java.util.Stack;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Drifting dots over hidden text. Particles live a while inside the bounds and are reborn when
 * they die; they are drawn grouped by alpha level (points holds the levels). length pools dead
 * particles, children holds the live ones, matrix the coordinates per level.
 */
public final class GameCallback extends Drawable {

    /**
     * Alpha fractions per level, drawn at 255 times each: 0.3 gives 76, 0.6 gives 153 and 1.0
     * gives 255.
     */
    public static final float[] points = {0.3f, 0.6f, 1.0f};

    public int size;
    /** Keep particles moving on each draw. */
    public boolean ShadowStyle;
    /**
     * Row i holds x,y pairs for level i. Its length caps how many particles of that level get
     * drawn, because update skips a particle once its pair would not fit.
     */
    public float[][] matrix;
    public int count;
    public final Stack length = new Stack();
    public final ArrayList children = new ArrayList();
    /**
     * Pairs written into each matrix row by the last update; draw passes twice this as the float
     * count.
     */
    private final int[] levelCounts = new int[points.length];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private long lastDrawTime;

    public GameCallback() {
        paint.setColor(0xffffffff);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(Dispatcher.sumWithOffset(1.4f));
    }

    private void spawn(AnimationUpdateDispatcher p) {
        Rect b = getBounds();
        // Math.max(1, ...) keeps the spawn range nonzero, so empty bounds still give a position
        // within one pixel of the corner.
        p.x = b.left + random.nextFloat() * Math.max(1, b.width());
        p.y = b.top + random.nextFloat() * Math.max(1, b.height());
        double angle = random.nextDouble() * Math.PI * 2;
        p.vx = (float) Math.cos(angle);
        p.vy = (float) Math.sin(angle);
        // Speed is between 4 and 10 units per 500 ms. At velocity 5 and a 16 ms step, update moves
        // a particle 5 * 16 / 500 = 0.16 px along its direction.
        p.velocity = 4 + random.nextFloat() * 6;
        p.alpha = random.nextInt(points.length);
        p.lifeTime = 1000 + random.nextInt(2000);
        // A random starting age staggers the first expiries instead of having the whole batch
        // respawn at once.
        p.currentTime = random.nextFloat() * p.lifeTime;
    }

    /** Advances every particle by dt ms; -1 (re)starts them all. */
    public void update(int dt) {
        // A negative step returns every live particle to the pool and spawns up to count fresh
        // ones. Fewer are spawned if the pool holds fewer.
        if (dt < 0) {
            while (!children.isEmpty()) length.push(children.remove(children.size() - 1));
            while (children.size() < count && !length.isEmpty()) {
                AnimationUpdateDispatcher p = (AnimationUpdateDispatcher) length.pop();
                spawn(p);
                children.add(p);
            }
        } else {
            Rect b = getBounds();
            for (int i = 0; i < children.size(); i++) {
                AnimationUpdateDispatcher p = (AnimationUpdateDispatcher) children.get(i);
                p.currentTime += dt;
                p.x += p.vx * p.velocity * dt / 500f;
                p.y += p.vy * p.velocity * dt / 500f;
                // A particle is reborn when its lifetime runs out or when its truncated position
                // falls outside the bounds.
                if (p.currentTime >= p.lifeTime || !b.contains((int) p.x, (int) p.y)) {
                    spawn(p);
                    // The reset overrides the random age spawn gave, so a reborn particle lives
                    // its full lifeTime.
                    p.currentTime = 0;
                }
            }
        }
        java.util.Arrays.fill(levelCounts, 0);
        if (matrix == null) return;
        for (int i = 0; i < children.size(); i++) {
            AnimationUpdateDispatcher p = (AnimationUpdateDispatcher) children.get(i);
            float[] level = matrix[p.alpha];
            int n = levelCounts[p.alpha];
            // A pair needs indices 2n and 2n+1. With a 10-float row, the sixth particle of a level
            // (n = 5) gives 11 >= 10 and is skipped.
            if (n * 2 + 1 >= level.length) continue;
            level[n * 2] = p.x;
            level[n * 2 + 1] = p.y;
            levelCounts[p.alpha] = n + 1;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        long now = System.currentTimeMillis();
        if (ShadowStyle && lastDrawTime != 0) {
            // The first draw only records the time. Later steps are capped at 64 ms, so after a 2
            // s pause particles move as if 64 ms had passed.
            update((int) Math.min(64, now - lastDrawTime));
        }
        lastDrawTime = now;
        if (matrix == null) return;
        for (int i = 0; i < points.length; i++) {
            if (levelCounts[i] == 0) continue;
            paint.setAlpha((int) (255 * points[i]));
            // The float count is twice the pairs written for that level, so stale coordinates
            // beyond them in the row are ignored.
            canvas.drawPoints(matrix[i], 0, levelCounts[i] * 2, paint);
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
        // Translucent because the points are drawn partly transparent over whatever lies below.
        return PixelFormat.TRANSLUCENT;
    }
}
