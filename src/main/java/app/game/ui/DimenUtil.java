/*
 * Handles a network request's result by routing it to a ChatTarget. The int type fixed at
 * construction chooses the route.
 */
package app.game.ui;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.Ya;

import org.telegram.tgnet.TLObject;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class DimenUtil implements RequestDelegate {
    public final int type;

    public final ChatTarget target;

    public DimenUtil(ChatTarget chatTarget, int i) {
        this.type = i;
        this.target = chatTarget;
    }

    @Override
    public final void run(TLObject response, TLRPC.TL_error error) {
        int i = this.type;
        ChatTarget chatTarget = this.target;
        // The type selects how the target handles the response.
        switch (i) {
            case 0:
                // Only this route hands the error to the target. The other two routes use the
                // response alone.
                ChatTarget.handle(chatTarget, response, error);
                return;
            case 1:
                Dispatcher.dispatch(new Ya(chatTarget, 13, response));
                return;
            default:
                // Every other type reacts only to a TL_boolTrue response and dispatches the
                // target's info. Errors and all other responses are dropped.
                if (response instanceof TLRPC.TL_boolTrue) {
                    Dispatcher.dispatch(chatTarget.info);
                }
                return;
        }
    }
}
