package app.overlay;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Settings;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/**
 * Shared overlay whose texture view is drawn onto the canvases of the tracked views.
 */
public final class BounceView {

    public static BounceView instance;

    /**
     * Base width in pixels of the overlay drawing.
     */
    public final int width;

    /**
     * Base height in pixels of the overlay drawing.
     */
    public final int height;

    public ClientSettings settings;

    /**
     * The ViewGroup that holds the texture view.
     */
    public final ViewGroup parent;

    /**
     * Texture view drawn onto the canvas of each tracked view.
     */
    public final CameraRecorder recorder;

    /**
     * Views currently tracked by the overlay.
     */
    public final ArrayList pending;

    /**
     * When set, no views are tracked and no redraw is scheduled on removal.
     */
    public boolean released;

    /**
     * Index assigned to each tracked view.
     */
    public final HashMap counts = new HashMap<>();

    /**
     * Next index to hand out; the index modulo 4 selects the rotation or mirroring
     * applied in {@link #draw(Canvas, View, int, int, float)}.
     */
    public int nextIndex = 0;

    public final CharsetConfigurer configurer;
    public final double ratio;
    public final double scaled;

    /**
     * Creates the shared overlay on first use and tracks the target; returns null for a null
     * target, or when no activity root ViewGroup is found.
     */
    public static BounceView attach(View target) {
        if (target != null) {
            if (instance == null) {
                int resource;
                int minSize;
                int mode = Settings.getMode();
                if (mode == 0) {
                    minSize = 400;
                    Point screenSize = Dispatcher.screenSize;
                    // The size is the smaller of a fixed cap and a share of the shorter screen
                    // side, e.g. 1080x2340 in mode 0 gives min(400, 540) = 400.
                    resource = Math.min(minSize, (int) (Math.min(screenSize.x, screenSize.y) * 0.5f));
                } else if (mode == 1) {
                    minSize = 512;
                    Point screenSize = Dispatcher.screenSize;
                    resource = Math.min(minSize, (int) (Math.min(screenSize.x, screenSize.y) * 0.6f));
                } else if (mode != 2) {
                    minSize = 400;
                    Point screenSize = Dispatcher.screenSize;
                    int dimen = Math.min(screenSize.x, screenSize.y);
                    resource = Math.min(minSize, (int) (dimen * 0.5f));
                } else {
                    minSize = 900;
                    Point screenSize = Dispatcher.screenSize;
                    resource = Math.min(minSize, (int) (Math.min(screenSize.x, screenSize.y) * 0.9f));
                }

                Activity activity = Dispatcher.findActivity(target.getContext());

                ViewGroup contentView = null;
                View rootView;
                if (activity != null && (rootView = activity.findViewById(android.R.id.content).getRootView()) instanceof ViewGroup) {
                    contentView = (ViewGroup) rootView;
                }
                ViewGroup parent;
                if (contentView != null) {
                    parent = (ViewGroup) contentView;
                } else {
                    // Leaves instance unset, so a later attach tries again.
                    return null;
                }

                AlphaView alphaView = new AlphaView(parent.getContext());
                parent.addView(alphaView);
                // The overlay is always square.
                instance = new BounceView(alphaView, resource, resource);

            }

            // Runs on every attach; a view already tracked keeps its first index.
            instance.track(target);

            return instance;
        }

        return null;
    }

    public BounceView(AlphaView alphaView, int widthPx, int heightPx) {
        super();
        width = widthPx;
        height = heightPx;
        pending = new ArrayList();
        parent = alphaView;
        recorder = new CameraRecorder(this, alphaView.getContext());
        recorder.setSurfaceTextureListener(new EnemyBattle(this));
        recorder.setOpaque(false);

        parent.addView(recorder);

        // Density is truncated before inverting, e.g. 2.75 becomes 2, giving ratio 0.5 and scaled
        // 2.0.
        ratio = 1.0d / ((int) Dispatcher.density);
        scaled = ratio * 4.0d;
        configurer = new CharsetConfigurer(this, 0);
    }

    /**
     * Draws the texture view onto the canvas, scaled up when the view is larger than the
     * base size and rotated or mirrored according to the view's index.
     */
    public final void draw(Canvas canvas, View target, int width, int height, float alpha) {
        if (canvas == null || target == null) {
            return;
        }

        // Paired with restore, so the transforms below do not leak into the view's own drawing.
        canvas.save();
        Integer num = (Integer) counts.get(target);
        int actualCount = num == null ? 0 : num.intValue();
        int targetWidth = this.width;
        int targetHeight = this.height;

        // Only scales up, by the larger factor so the overlay covers both sides, e.g. 800x600 over
        // 400 gives 2.
        if (width > targetWidth || height > targetHeight) {
            float max = Math.max((float) width / targetWidth, (float) height / targetHeight);
            canvas.scale(max, max);
        }
        // Pivots use base coordinates because the scale above is already applied.
        if (actualCount % 4 == 1) {
            canvas.rotate(180.0f, targetWidth / 2.0f, targetHeight / 2.0f);
        }
        if (actualCount % 4 == 2) {
            canvas.scale(-1.0f, 1.0f, targetWidth / 2.0f, targetHeight / 2.0f);
        }

        if (actualCount % 4 == 3) {
            canvas.scale(1.0f, -1.0f, targetWidth / 2.0f, targetHeight / 2.0f);
        }

        CameraRecorder cameraRecorder = recorder;
        // Alpha is reapplied each draw because every view shares this one texture view.
        cameraRecorder.setAlpha(alpha);
        cameraRecorder.draw(canvas);
        canvas.restore();
    }

    public final void track(View target) {
        if (released) {
            return;
        }

        // Indices are never reused, so removing and re-adding a view gives it a new transform.
        if (!pending.contains(target)) {
            pending.add(target);
            int next = nextIndex;
            nextIndex = next + 1;
            counts.put(target, next);
        }
    }

    public final void remove(View target) {
        pending.remove(target);
        counts.remove(target);

        if (!released) {
            // Registered before scheduling, so the redraw runs 30 ms later.
            Dispatcher.register(configurer);
            Dispatcher.schedule(configurer, 30L);
        }
    }
}
