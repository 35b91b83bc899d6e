/*
 * Deferred action that holds either a Player or a Handler2 and, on dispatch, sets the player to
 * state 1, reports a null result to its parent's listener, or sends event 16 through the handler.
 */
package app.media2;

import app.dispatch.Handler2;
import app.events.EventMessage;

public final class ChainedTask extends DelayedTask {

    // 0 and 1 act on a Player, anything else posts to a Handler2
    public final int type;
    public final Object obj;

    /**
     * Only codes 0 and 1 suit this constructor, since any other code reaches the default branch,
     * which casts the Player to Handler2.
     */
    public ChainedTask(Player player, AnimHelper animHelper, int code) {
        super(animHelper);
        this.type = code;
        this.obj = player;
    }

    public ChainedTask(GuideTeamView guideTeamView, Handler2 handler2) {
        super(guideTeamView);
        this.type = 2;
        this.obj = handler2;
    }

    @Override
    public final void dispatch() {
        switch (type) {
            case 0:
                ((Player) obj).setState(1);
                break;
            case 1:
                ((Player) obj).parent.listener.onResult(null);
                break;
            default:
                ((Handler2) obj).send(new EventMessage(16, null));
        }
    }
}
