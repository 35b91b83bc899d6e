/*
 * Draws a round media button onto a parent view's canvas. setBounds places it, setIcon and
 * setProgress change its target state, and draw eases the shown values toward that state by clock
 * time. Progress rises over 200 ms and icons cross-fade over 150 ms. While either is still moving,
 * draw invalidates the parent, which leads to the next draw call.
 */
package org.telegram.ui.Components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

import app.chart.data.BanInfo;

/**
 * The round button over media: a filled circle with an icon (0 play, 1 pause, 2 download,
 * 3 cancel, 4 none) and, while loading, an arc for the progress. Progress and icon changes can
 * animate; the parent view is redrawn until they settle.
 */
public class RadialProgress2 {

    private static final int ICON_PLAY = 0, ICON_PAUSE = 1, ICON_DOWNLOAD = 2, ICON_CANCEL = 3, ICON_NONE = 4;

    /**
     * The parent is redrawn on each change and each animation frame. When it is null, changes show
     * only at the next redraw caused elsewhere.
     */
    private View parent;
    private final RectF bounds = new RectF();
    private final RectF arcRect = new RectF();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int backgroundStyle;
    private int icon = ICON_NONE, previousIcon = ICON_NONE;
    /**
     * Start of the current icon fade; 0 means no fade is running.
     */
    private long iconChangeTime;
    /**
     * progress is the target, drawnProgress is what is shown now, and progressFrom is where the
     * current ease began.
     */
    private float progress, drawnProgress, progressFrom;
    /**
     * Start of the current progress ease; 0 means none is running.
     */
    private long progressTime;

    public RadialProgress2(BanInfo resourcesProvider, View parentView) {
        parent = parentView;
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
        iconPaint.setStrokeWidth(LayoutHelper.dp(2));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(LayoutHelper.dp(2));
        setColors(0x66000000, 0x7f000000, 0xffffffff, 0xffd9d9d9);
    }

    public void setParentView(View view) {
        parent = view;
    }

    /** A negative style draws the plain circle; others add a thin ring around it. */
    public void setBackgroundStyle(int style) {
        backgroundStyle = style;
    }

    /** Circle, circle-pressed, icon and icon-pressed colours (the pressed ones for the ring here). */
    public void setColors(int circle, int circlePressed, int iconColor, int iconPressed) {
        circlePaint.setColor(circle);
        iconPaint.setColor(iconColor);
        // The ring colour is chosen from the style at the time of this call, so setBackgroundStyle
        // alone does not recolour it. The constructor calls this with style 0 and so picks
        // iconPressed.
        ringPaint.setColor(backgroundStyle >= 0 ? iconPressed : iconColor);
    }

    public void setBounds(int left, int top, int right, int bottom) {
        bounds.set(left, top, right, bottom);
    }

    public void setProgress(float value, boolean animated) {
        value = Math.max(0f, Math.min(1f, value));
        // Only a rise animates; a drop, or a call without animation, jumps straight to the new
        // value.
        if (animated && value > drawnProgress) {
            progressFrom = drawnProgress;
            progressTime = SystemClock.elapsedRealtime();
        } else {
            progressFrom = value;
            drawnProgress = value;
            progressTime = 0;
        }
        progress = value;
        invalidate();
    }

    /** Sets the icon; with animated the old icon fades into the new one. */
    public void setIcon(int newIcon, boolean ifSame, boolean animated) {
        // ifSame forces the same icon to be set again, which restarts the fade when animated.
        if (newIcon == icon && !ifSame) {
            return;
        }
        // Without animation, the old icon is set equal to the new one, so no fade is drawn.
        previousIcon = animated ? icon : newIcon;
        icon = newIcon;
        iconChangeTime = animated ? SystemClock.elapsedRealtime() : 0;
        invalidate();
    }

    private void invalidate() {
        if (parent != null) {
            parent.invalidate();
        }
    }

    public void draw(Canvas canvas) {
        long now = SystemClock.elapsedRealtime();
        boolean running = false;
        if (progressTime != 0) {
            // Eases over 200 ms: going from 0.2 to 0.6, at 100 ms t is 0.5 and the curve places
            // the shown value between the two.
            float t = Math.min(1f, (now - progressTime) / 200f);
            drawnProgress = progressFrom + (progress - progressFrom) * CubicBezierInterpolator.DEFAULT.getInterpolation(t);
            running = t < 1f;
            if (!running) {
                progressTime = 0;
            }
        }
        float iconT = 1f;
        if (iconChangeTime != 0) {
            iconT = Math.min(1f, (now - iconChangeTime) / 150f);
            running |= iconT < 1f;
            if (iconT >= 1f) {
                iconChangeTime = 0;
            }
        }
        float cx = bounds.centerX(), cy = bounds.centerY(), r = bounds.width() / 2f;
        // The circle stays while an icon fades out to none, and disappears once that fade ends.
        if (icon != ICON_NONE || iconT < 1f) {
            canvas.drawCircle(cx, cy, r, circlePaint);
            if (backgroundStyle >= 0) {
                canvas.drawCircle(cx, cy, r - ringPaint.getStrokeWidth() / 2, ringPaint);
            }
        }
        int alpha = iconPaint.getAlpha();
        // For the cross-fade, the old icon gets (1 - t) of the paint's alpha and the new one gets
        // t. The alpha is then restored, so the next frame starts from the same base.
        if (iconT < 1f) {
            iconPaint.setAlpha((int) (alpha * (1f - iconT)));
            drawIcon(canvas, previousIcon, cx, cy, r);
        }
        iconPaint.setAlpha((int) (alpha * iconT));
        drawIcon(canvas, icon, cx, cy, r);
        iconPaint.setAlpha(alpha);
        if (icon == ICON_CANCEL && drawnProgress > 0) {
            float inset = LayoutHelper.dp(4);
            arcRect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
            // The floor of 0.02 keeps a 7.2 degree arc visible for any progress above 0. The arc
            // uses the icon paint, inset 4 dp from the edge.
            canvas.drawArc(arcRect, -90, 360 * Math.max(0.02f, drawnProgress), false, iconPaint);
        }
        if (running) {
            invalidate();
        }
    }

    private void drawIcon(Canvas canvas, int which, float cx, float cy, float r) {
        // The icon size scales with the radius: r = 24 gives s = 8.4, so each stroke of the cancel
        // cross spans about 11.8 px across.
        float s = r * 0.35f;
        switch (which) {
            case ICON_DOWNLOAD:
                canvas.drawLine(cx, cy - s, cx, cy + s, iconPaint);
                canvas.drawLine(cx - s * 0.7f, cy + s * 0.3f, cx, cy + s, iconPaint);
                canvas.drawLine(cx + s * 0.7f, cy + s * 0.3f, cx, cy + s, iconPaint);
                break;
            case ICON_CANCEL:
                canvas.drawLine(cx - s * 0.7f, cy - s * 0.7f, cx + s * 0.7f, cy + s * 0.7f, iconPaint);
                canvas.drawLine(cx + s * 0.7f, cy - s * 0.7f, cx - s * 0.7f, cy + s * 0.7f, iconPaint);
                break;
            case ICON_PLAY:
                canvas.drawLine(cx - s * 0.5f, cy - s, cx + s, cy, iconPaint);
                canvas.drawLine(cx + s, cy, cx - s * 0.5f, cy + s, iconPaint);
                canvas.drawLine(cx - s * 0.5f, cy + s, cx - s * 0.5f, cy - s, iconPaint);
                break;
            case ICON_PAUSE:
                canvas.drawLine(cx - s * 0.4f, cy - s, cx - s * 0.4f, cy + s, iconPaint);
                canvas.drawLine(cx + s * 0.4f, cy - s, cx + s * 0.4f, cy + s, iconPaint);
                break;
            // ICON_NONE and any unknown value draw no icon.
            default:
                break;
        }
    }
}
