package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import tasks.ActionTask;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class AlphaView extends GestureDetector.SimpleOnGestureListener
{
    public float lastX;
    public float lastY;
    public final ClientSettings view;

    public AlphaView(ClientSettings ClientSettings)
    {
        view = ClientSettings;
    }

    /**
     * GestureDetector reports later scroll and fling events only if onDown returns true.
     */
    @Override
    public final boolean onDown(MotionEvent motionevent)
    {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        if (view.scrolling && !view.locked)
        {
            // Velocity is scaled before the half-width test: position 100, f 1400 gives 300.
            ActionTask tracker = view.helper.task;
            // Snap horizontally towards the edge the fling is heading to
            if ((float)tracker.position + f / 7F >= (float)view.getWidth() / 2.0F) {
                tracker.position = ClientSettings.label(view.getResources().getDisplayMetrics(), 2.1474836E9F);
            } else {
                tracker.position = ClientSettings.label(view.getResources().getDisplayMetrics(), -2.1474836E9F);
            }
            // Vertical fling adds a tenth of its velocity, passed through bounds.
            view.tracker.task.position = ClientSettings.bounds(view.getResources().getDisplayMetrics(), (float)view.tracker.task.position + f1 / 10F);
            view.helper.update();
            view.tracker.update();
            view.flung = true;
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        if (!view.locked)
        {
            Dispatcher.dispatch(view.pending);
        }
        if (!view.scrolling && !view.dragging)
        {
            // One event reaching touchSlop on either axis starts scrolling and records start
            // positions.
            if (Math.abs(f) >= (float)view.touchSlop || Math.abs(f1) >= (float)view.touchSlop)
            {
                lastX = view.helper.task.position;
                lastY = view.tracker.task.position;
                view.scrolling = true;
            } else
            {
                view.dragging = false;
            }
        }
        if (view.scrolling && !view.locked)
        {
            // Uses total raw offset from the first event, not summed deltas, so nothing drifts.
            view.helper.task.position = (int)(lastX + motionevent1.getRawX() - motionevent.getRawX());
            view.tracker.task.position = (int)(lastY + motionevent1.getRawY() - motionevent.getRawY());
            view.helper.update();
            view.tracker.update();
        }
        return view.scrolling;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionevent)
    {
        if (view.locked) {
            return false;
        }
        // Only the first tap sets the pressed state; later taps are not consumed.
        if (!view.pressed)
        {
            view.setPressedState(true);
            return true;
        } else
        {
            return false;
        }
    }
}
