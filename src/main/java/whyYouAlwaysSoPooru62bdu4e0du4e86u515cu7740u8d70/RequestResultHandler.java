/*
 * Request callback whose integer code, fixed at construction, decides how a response is handled.
 * Codes 0 and 2 dispatch an OverlayHolder for the session, with mode 0 or 1. Code 1 and any other
 * code cast a non-null response to ResultPayload and submit it to the session store.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLObject;
import network.ResultPayload;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;

public final class RequestResultHandler implements RequestDelegate {
    public final SessionState owner;
    public final int opCode;

    public RequestResultHandler(SessionState sessionState, int code) {
        opCode = code;
        owner = sessionState;
    }

    @Override
    public final void run(TLObject response, TLRPC.TL_error error) {
        var code = opCode;
        var session = owner;
        switch (code) {
            case 0:
                Dispatcher.dispatch(new OverlayHolder(session, response, 0));
                break;
            case 1:
                if (response != null) {
                    var result = (ResultPayload) response;
                    session.store.start().submit(result, false);
                }
                break;
            case 2:
                Dispatcher.dispatch(new OverlayHolder(session, response, 1));
                break;
            default:
                if (response != null) {
                    var result = (ResultPayload) response;
                    session.store.start().submit(result, false);
                }
                break;
        }
    }
}
