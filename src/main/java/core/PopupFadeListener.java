package core;

import android.util.LruCache;

import java.util.ArrayList;
import java.util.HashMap;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import org.telegram.tgnet.RequestDelegate;
import org.telegram.tgnet.TLObject;
import org.telegram.tgnet.TLRPC;

import StatusFlags.ResultCallback;
import app.proto.ActionDispatcher;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;

/**
 * The reply to a name lookup a username cache (kind 9) sent: on the UI thread the resolved peer's
 * dialog id is cached under the name and handed to every callback waiting for it; a failed lookup
 * hands them null.
 */
public final class PopupFadeListener implements RequestDelegate {
    private final ActionDispatcher cache;
    private final int kind;
    private final String name;

    public PopupFadeListener(ActionDispatcher cache, int kind, String name) {
        if (kind != 9) {
            throw new IllegalArgumentException("unknown reply kind " + kind);
        }
        this.cache = cache;
        this.kind = kind;
        this.name = name;
    }

    @Override
    public void run(TLObject response, TLRPC.TL_error error) {
        Dispatcher.runOnUiThread(() -> {
            Long id = null;
            if (error == null && response instanceof TLRPC.TL_contacts_resolvedPeer) {
                TLRPC.TL_contacts_resolvedPeer peer = (TLRPC.TL_contacts_resolvedPeer) response;
                if (peer.peer != null) {
                    id = NameUtil.getPeerId(peer.peer);
                    ((LruCache<String, CacheEntry>) cache.value).put(name, new CacheEntry(id));
                }
            }
            ArrayList<ResultCallback> waiting = ((HashMap<String, ArrayList<ResultCallback>>) cache.extra2).remove(name);
            if (waiting != null) {
                for (ResultCallback callback : waiting) {
                    callback.accept(id);
                }
            }
        });
    }
}
