/*
 * Turns gesture-detector callbacks into actions on a host list. A long press is offered to the
 * host's members in order until one accepts it. A down touch stops any running fling and notifies
 * the host's listener, a scroll moves the host by the reported distance, and a fling starts
 * inertial scrolling in the host's scroller. The host's flinging, scrolling, ignoreFling and
 * skipFling flags carry state between callbacks, and onDown clears the flinging flag that onFling
 * sets.
 */
package app.animation3;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import androidx.datastore.preferences.protobuf.u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2;

import java.util.Iterator;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GestureHost;

/**
 * Keeps no state of its own; every callback reads and writes through host.
 */
public final class BounceView implements GestureDetector.OnGestureListener {
    public final ItemList host;

    public BounceView(GestureHost host) {
        this.host = host;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Selection.Eye eye = host.eye;
        // Long presses are dropped while the host's eye is in state 2; a null eye lets them
        // through.
        if (eye != null && (eye.state == 2 ? 1 : 0) != 0) {
            return;
        }

        Iterator it = new Players.Members(host.children).iterator();
        Players.Traveler traveler;

        // 第一个处理了长按的成员结束遍历
        do {
            if (!((u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2) it).hasNext()) {
                // If every member declines, the long press is dropped without effect.
                return;
            }
            traveler = (Players.Traveler)(Object)((u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2)it).next();
        } while (!traveler.handleLongPress(e, host));
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        ItemList host = this.host;

        // Touching down during a fling stops the scroller where it is and clears the flag, so a
        // tap halts inertial motion; with a null scroller the flag is still cleared.
        if (host.flinging) {
            Scroller scroller = host.scroller;

            if (scroller != null) {
                scroller.abortAnimation();
            }

            host.flinging = false;
        }

        Iterator it = new Players.Members(host.children).iterator();

        while (((u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2) it).hasNext()) {
            Players.Traveler traveler = (Players.Traveler) (Object) ((u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2) it).next();

            traveler.getClass();
        }

        // 回调
        GestureCallback listener = host.listener;

        if (listener != null) {
            listener.confirm();
        }
        // Returning true reports the down event as consumed.
        return true;
    }



    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                  float distanceY) {
        ItemList host = this.host;
        Iterator it = new Players.Members(host.children)
                .iterator();
        do {
            if (!((u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2) it).hasNext()) {
                break;
            }
            Players.Traveler traveler = (Players.Traveler) (Object) ((u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2) it).next();

            traveler.getClass();
        } while (true);
        // The distances are the previous position minus the current one, and the int cast
        // truncates, so 3.7 becomes 3 and the fraction is lost on each call.
        host.scrollBy((int) distanceX, (int) distanceY);
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Iterator it = new Players.Members(host.children).iterator();

        Players.Traveler traveler;
        do {
            if (!((u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2) it).hasNext()) {
                // Once the members run out, the tap is reported as not handled.
                return false;
            }
            traveler = (Players.Traveler)(Object)((u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2)it).next();

            traveler.getClass();
        } while (true);
    }


    @Override
    public final void onShowPress(MotionEvent e) {
        Iterator it = new Players.Members(host.children).iterator();

        do {
            if (!((u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2) it).hasNext()) {
                break;
            }
            Players.Traveler traveler = (Players.Traveler) (Object) ((u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2) it).next();

            traveler.getClass();
        } while (true);
    }



    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                 float velocityY) {
        ItemList host = this.host;

        // A fling counts only while a scroll is under way and ignoreFling is off; otherwise
        // ignoreFling is reset here, so it swallows just one fling.
        if (host.scrolling && !host.ignoreFling) {
            Iterator it = new Players.Members(host.children)
                    .iterator();

            do {
                if (!((u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2) it).hasNext()) {
                    break;
                }
                Players.Traveler traveler = (Players.Traveler) (Object)((u5faeu535au4e4bu591cu638fu88e4u88c6u6211u4e0au4e0au4e0bu4e0b_2)it).next();

                traveler.getClass();
            } while (true);

            // skipFling swallows a single fling and resets itself, leaving flinging false.
            if (host.skipFling) {
                host.skipFling = false;
                return false;
            }

            host.flinging = true;
            Scroller scroller = host.scroller;

            // Velocities are negated because content moves opposite to the finger: a swipe at
            // -1200 px/s along x flings scrollX toward larger values at 1200. Bounds span the
            // whole int range, so only the scroller's own deceleration ends the fling.
            if (scroller != null) {
                // 让scroller计算惯性滚动
                scroller.fling((int) host.scrollX, (int) host.scrollY, -(int) velocityX,
                        -(int) velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE,
                        Integer.MIN_VALUE, Integer.MAX_VALUE);
            }
            return true;
        } else {
            host.ignoreFling = false;
            return false;
        }
    }
}
