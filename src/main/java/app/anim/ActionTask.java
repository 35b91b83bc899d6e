/*
 * Runs one of five operations on an AnimatedPage, selected by the actionId fixed at construction.
 * Id 0 puts the content view on a hardware layer, then configures and starts the page's animator.
 * Id 1 activates the page once and mirrors that state onto a checkable child of the friend host.
 * Id 2 refreshes the buttons and deactivates the button panel's image receivers, id 3 performs the
 * page's action, and any other id flags the page and closes it.
 */
package app.anim;

import android.view.View;

import org.telegram.messenger.ImageReceiver;
import org.telegram.ui.Components.Interpolators;

import app.anim.AnimatedPage.Listener;

public final class ActionTask implements Runnable {
    public final int actionId;
    public final AnimatedPage host;

    public ActionTask(AnimatedPage page, int actionId) {
        this.actionId = actionId;
        this.host = page;
    }

    @Override
    public final void run() {
        // Any id outside 0 to 3, including a negative one, falls through to the default case and
        // closes the page.
        switch (actionId) {
            case 0: {
                final AnimatedPage animatedPage = host;
                // Without an animator nothing happens, so neither the layer type nor the static
                // Phase flag is changed.
                if (animatedPage.animator != null) {
                    View view = animatedPage.contentView;
                    // This dereferences contentView, so a null view throws here before the static
                    // Phase flag is set.
                    view.getClass();
                    Phase.hardwareLayerEnabled = true;
                    // 2 is View.LAYER_TYPE_HARDWARE
                    view.setLayerType(2, null);
                    // The listener is added before start() so that it is registered for this run.
                    animatedPage.animator.addListener(new Listener(animatedPage, 1));
                    animatedPage.animator.setDuration(400L);
                    animatedPage.animator.setInterpolator(Interpolators.EASE_OUT_QUINT);
                    animatedPage.animator.start();
                }
                return;
            }
            case 1: {
                final AnimatedPage animatedPage = host;
                // This guard makes activation one-shot: a repeated run finds activated already
                // true and does nothing, so onActivated is not called again.
                if (!animatedPage.activated) {
                    animatedPage.activated = true;
                    animatedPage.onActivated();
                    final AnimationHost friend = animatedPage.friend;
                    if (friend != null) {
                        final ChildView child = friend.getChildView();
                        if (child != null && child.checkable) {
                            // activated is always true at this point, so a checkable child always
                            // ends up checked.
                            child.checked = animatedPage.activated;
                            child.invalidate();
                        }
                    }
                }
                return;
            }
            case 2: {
                final AnimatedPage animatedPage = host;
                // updateButtons runs first, and each receiver is null-checked on its own, so
                // either one may be absent.
                animatedPage.updateButtons();
                final Panel buttonLayout = animatedPage.buttonLayout;
                final ImageReceiver backImageReceiver = buttonLayout.imageReceiver;
                if (backImageReceiver != null) {
                    backImageReceiver.setActive(false, true);
                }
                final ImageReceiver backImageReceiver2 = buttonLayout.thumbnail;
                if (backImageReceiver2 != null) {
                    backImageReceiver2.setActive(false, true);
                }
                return;
            }
            case 3: {
                final AnimatedPage animatedPage = host;
                animatedPage.performAction();
                return;
            }
            default: {
                final AnimatedPage animatedPage = host;
                // closeRequested is set before close(true), so the flag already reads true while
                // closing.
                animatedPage.closeRequested = true;
                animatedPage.close(true);
            }
        }
    }
}
