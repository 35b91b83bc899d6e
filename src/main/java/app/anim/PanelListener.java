/*
 * Bridges a finished network request back to the UI. run packs the response together with the
 * fragment, request id, secure flag, stories target and timeout captured at construction into a
 * CacheUpdater, then hands it to the dispatcher.
 */
package app.anim;

import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLRPC;

import org.telegram.tgnet.TLObject;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.CacheUpdater;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

public final class PanelListener implements RequestDelegate {
    public final ChatFragment2 chatFragment;
    public final boolean isSecure;
    public final long requestId;
    public final TLRPC.TL_peerStories callbackTarget;
    public final long timeoutMs;

    public PanelListener(ChatFragment2 chatFragment, long requestId, boolean isSecure, TLRPC.TL_peerStories callbackTarget, long timeoutMs) {
        this.chatFragment = chatFragment;
        this.requestId = requestId;
        this.isSecure = isSecure;
        this.callbackTarget = callbackTarget;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final void run(TLObject response, TLRPC.TL_error error) {
        // The error argument is dropped here, so only the response reaches CacheUpdater.
        Dispatcher.dispatch(new CacheUpdater(chatFragment, requestId, isSecure, callbackTarget, timeoutMs, response));
    }
}
