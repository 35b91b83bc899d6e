/*
 * Draws a slider whose progress stays within 0..1. update clamps the value and stores it, either
 * directly or through a 200 ms animator, and onDraw maps it onto the track. Touches turn the
 * finger's x into progress and report it to the delegate, and the nested helper answers
 * accessibility queries and scroll actions from the same progress. setup must be called to set the
 * colours and make the view clickable, because onTouchEvent refuses every event while it is not.
 */
package org.telegram.ui.Components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A horizontal slider: a track, its filled part and a round thumb. Dragging or tapping moves the
 * thumb and reports the progress (0..1) to the delegate; accessibility actions step it by a tenth.
 */
public class ItemOrder extends View {
    /** The order a list of sliders' values was last sorted in. */
    public static int mode;

    public ProgressListener delegate;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final AccessibilityHelper accessibilityHelper = new AccessibilityHelper();
    private final int thumbSize = LayoutHelper.dp(24);
    private final int trackHeight = LayoutHelper.dp(2);
    private float progress;
    private boolean dragging;
    private ValueAnimator animator;

    public ItemOrder(Context context) {
        super(context);
    }

    /** Sets the colours and makes the slider take touches. */
    public void setup() {
        trackPaint.setColor(0xffdee5eb);
        fillPaint.setColor(0xff4da6ea);
        setClickable(true);
    }

    /** Moves the thumb to the progress, sliding there when animated. */
    public void update(float value, boolean animated) {
        // Clamping means drags past either end and accessibility steps beyond the range land at 0
        // or 1; for example, 0.95 + 0.1 becomes 1.
        value = Math.max(0f, Math.min(1f, value));
        // A running slide is cancelled first so that its next frame cannot overwrite the new
        // value.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animated) {
            progress = value;
            invalidate();
            return;
        }
        // The slide starts from the current progress, so an interrupted slide continues from where
        // the thumb is.
        animator = ValueAnimator.ofFloat(progress, value);
        animator.setDuration(200);
        animator.setInterpolator(CubicBezierInterpolator.DEFAULT);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public AccessibilityHelper getAccessibilityHelper() {
        return accessibilityHelper;
    }

    private float trackWidth() {
        // The track is the width minus one thumb, leaving half a thumb at each end for the circle.
        // The floor of 1 avoids dividing by zero before measurement. Example: a 124 px width with
        // a 24 px thumb gives 100 px.
        return Math.max(1, getMeasuredWidth() - thumbSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getMeasuredHeight() / 2f;
        float left = thumbSize / 2f;
        float x = left + trackWidth() * progress;
        canvas.drawRect(left, cy - trackHeight / 2f, left + trackWidth(), cy + trackHeight / 2f, trackPaint);
        canvas.drawRect(left, cy - trackHeight / 2f, x, cy + trackHeight / 2f, fillPaint);
        // While dragging, the thumb's radius grows from a quarter to a third of thumbSize.
        canvas.drawCircle(x, cy, dragging ? thumbSize / 3f : thumbSize / 4f, fillPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            dragging = true;
            if (getParent() != null) {
                // Keeps parents such as scrolling lists from taking over the gesture once the
                // finger is down on the slider.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        if (dragging) {
            boolean released = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
            // The finger's x is measured from the track's left end: with the 100 px track, x = 62
            // gives (62 - 12) / 100 = 0.5. The call is not animated, so the thumb follows the
            // finger and any running slide is cancelled.
            update((event.getX() - thumbSize / 2f) / trackWidth(), false);
            // dragging is cleared only after the last position is applied, so the up or cancel
            // event still moves the thumb and is reported with released true.
            if (released) {
                dragging = false;
            }
            if (delegate != null) {
                delegate.onProgress(progress, released);
            }
            invalidate();
        }
        return true;
    }

    /** Lets the host view expose the slider to accessibility services. */
    public class AccessibilityHelper {

        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            event.setClassName("android.widget.SeekBar");
            event.setItemCount(100);
            // Progress is exposed as an index out of 100; for example, 0.456 reports 46.
            event.setCurrentItemIndex(Math.round(progress * 100));
        }

        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            info.setClassName("android.widget.SeekBar");
            info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_PERCENT, 0f, 100f, progress * 100f));
            // Backward and forward are offered only while progress can still move that way.
            if (progress > 0) {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
            }
            if (progress < 1) {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
            }
        }

        /** Steps the slider on scroll actions; true when the action was handled. */
        public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
            float step;
            if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
                step = 0.1f;
            } else if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                step = -0.1f;
            } else {
                return false;
            }
            // Each action moves a tenth of the range and is reported as released, like the end of
            // a drag.
            update(progress + step, false);
            if (delegate != null) {
                delegate.onProgress(progress, true);
            }
            host.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
            return true;
        }
    }
}
