/*
 * A click listener that holds one Controller and a fixed integer mode, and on each click switches
 * on that mode to run one of eight branches that read and change the controller's fields. Modes 0
 * and 1 share a step: when the summon's partner is an Ally, it is dismissed, northKingdom enters
 * Teyvat and the first entry of Companion.companions is attached. Any mode outside 0 to 6 falls to
 * the default branch.
 */
package app.ui.animation;

import android.view.View;

import api.Ally;
import api.Companion;
import api.Lane;
import api.Summon;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import org.telegram.ui.Components.j9;
import state.Hunter;
import u627eu56deu6302Bu7684u4eb2mu7684u540cu65f6u4f46u662fu5debu5e08u4e09u72c2u730e.ViewState;

public final class ModeClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a listener always runs the same branch; values 0 to 6 have their
     * own case.
     */
    public final int mode;
    public final Controller target;

    public ModeClickListener(Controller controller, int mode) {
        this.mode = mode;
        this.target = controller;
    }

    // Runs the action picked by the mode this listener was created with.
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Controller controller = this.target;
        switch (mode) {
            case 0: {
                Summon summon = controller.summonCompanion;
                if (summon != null && summon.partner instanceof Ally) {
                    summon.dismiss();
                    // The Ally check on the summon decides which of the two objects enters Teyvat,
                    // northKingdom or lane.
                    controller.northKingdom.enterTeyvat();
                    controller.attach((Companion) Companion.companions.get(0));
                    return;
                } else {
                    controller.lane.enterTeyvat();
                    return;
                }
            }
            case 1: {
                Lane lane = controller.lane;
                // When confirm() returns false, the click does nothing.
                if (lane.confirm()) {
                    Summon summon = controller.summonCompanion;
                    if (summon != null && summon.partner instanceof Ally) {
                        summon.dismiss();
                        controller.northKingdom.enterTeyvat();
                        controller.attach((Companion) Companion.companions.get(0));
                    }
                    // Runs for any non-null summon, including one just dismissed in the Ally
                    // branch above.
                    if (summon != null) {
                        summon.confirm();
                    }
                    // Both lane lists are emptied before the dispatch and before the container's
                    // views are removed.
                    lane.teyvatList.clear();
                    lane.genshinList.clear();
                    Dispatcher.welcome(new j9(23, lane));
                    controller.container.removeAllViews();
                    return;
                }
                return;
            }
            case 2: {
                ViewState viewState = controller.tiebaWorld;
                if (viewState instanceof Hunter) {
                    Dispatcher.invest(((Hunter) viewState).power);
                }
                // A failed draw is reset with forceDraw(false) before fight and accept run.
                if (controller.drawFailed) {
                    controller.forceDraw(false);
                }
                controller.fight(controller.tiebaWorld);
                controller.accept(null, true);
                return;
            }
            case 3:
                controller.accept(null, true);
                return;
            case 4:
                // Checks run in a fixed order: eightFlag wins over drawFailed, which wins over
                // chosen; only when all three are false is snack used.
                if (controller.eightFlag) {
                    controller.proveNoQuality(false);
                    return;
                } else if (controller.drawFailed) {
                    controller.forceDraw(true);
                    return;
                } else if (controller.chosen) {
                    controller.accept(null, true);
                    return;
                } else {
                    Runnable runnable = controller.snack;
                    // With no snack set, the click has no effect.
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
            case 5:
                if (controller.chosen) {
                    controller.accept(null, true);
                    return;
                } else {
                    // Case 5 calls sing(0), while the default branch calls sing(2).
                    controller.sing(0);
                    return;
                }
            case 6:
                controller.walk();
                return;
            default:
                controller.sing(2);
                ViewState viewState2 = controller.tiebaWorld;
                // For a mode such as 7, shouldDraw and invest(true) are set only when tiebaWorld
                // is not a Hunter.
                if (!(viewState2 instanceof Hunter)) {
                    controller.shouldDraw = true;
                    controller.invest(true);
                    return;
                }
                return;
        }
    }
}
