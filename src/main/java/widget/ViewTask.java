/*
 * Runs one of three view actions, chosen by type, on a target that must be the matching class or
 * the cast fails. Type 0 focuses the view held by an ActionHandler's Anchor child and reschedules
 * its runnable; type 1 scrolls a PickerView to centre an item and refreshes it; any other type
 * reads the Anchor view of a ChatHost's items.
 */
package widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import chat.ChatHost;
import listutil.ListUtils;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import picker.ItemRef;
import picker.PickerView;
import app.ui.AppUtils;

public final class ViewTask implements Runnable {
    public final int type;
    public final ViewGroup target;

    public ViewTask(ViewGroup target, int type) {
        this.type = type;
        this.target = target;
    }

    public void run() {
        int type = this.type;

        ViewGroup target = this.target;
        switch (type) {
            case 0: {
                ActionHandler handler = (ActionHandler) target;

                if (ActionHandler.getChild(handler) instanceof Anchor) {
                    View view = ((Anchor) ActionHandler.getChild(handler)).view;
                    // Every check must pass: not locked, a view present, handler able to act,
                    // keyboard hidden, and the Dispatcher neither paused nor active but ready.
                    if (!ActionHandler.isLocked(handler)
                            && view != null
                            && ActionHandler.canHandle(handler)
                            && !handler.keyboardVisible
                            && !Dispatcher.paused
                            && !Dispatcher.active
                            && Dispatcher.isReady()) {
                        view.requestFocus();
                        Dispatcher.onViewFocused(view);
                        // The handler's runnable is cancelled before it is scheduled again with a
                        // 100 ms delay.
                        Dispatcher.cancel(ActionHandler.getRunnable(handler));
                        Dispatcher.schedule(ActionHandler.getRunnable(handler), 100L);
                    }
                }
                break;
            }
            case 1: {
                PickerView handler = (PickerView) target;
                if (handler.hasItems) {
                    ArrayList<ItemRef> items = handler.items;
                    // getReversedElement is only reached with a non-empty list.
                    if (!items.isEmpty()) {
                        int index = ListUtils.indexOf(
                            (ItemRef) AppUtils.getReversedElement(items, 1)
                        );
                        if (index >= 0) {
                            // A negative index skips scrolling; otherwise the item one past that
                            // index is fetched.
                            View view = handler.container.getItemAt(index + 1);
                            if (view != null) {
                                handler.animating = false;
                                // The scroll target puts the view's middle at the picker's middle:
                                // with a 600 px tall picker, a 100 px view and a top of 1000, it
                                // scrolls to y 750.
                                handler.animateTo(view, true);
                                // Scroll so that the view ends up vertically centred.
                                handler.scrollToAnimated(
                                        0,
                                        view.getTop() - (handler.getMeasuredHeight() - view.getMeasuredHeight()) / 2,
                                        Dispatcher.ShadowStyle
                                );
                            }
                        }
                    }
                    // Runs whenever hasItems is set, even when nothing was scrolled.
                    handler.refreshState();
                }
                break;
            }
            default: {
                ChatHost host = (ChatHost) target;
                BounceView bounceView = host.items;
                if (bounceView instanceof Anchor) {
                    View view = ((Anchor) bounceView).view;
                }
                break;
            }
        }
    }
}
