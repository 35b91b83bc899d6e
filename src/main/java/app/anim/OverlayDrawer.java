package app.anim;

import android.graphics.Canvas;
import android.graphics.RectF;

/** Draws an overlay into bounds at the given alpha (0..1). */
public interface OverlayDrawer {
    void draw(float alpha, Canvas canvas, RectF bounds);
}
