package app.ui;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;

/** Opens the chat with a peer once the UI is ready; started from a posted task. */
public final class PeerChatRouter {
    public static Dispatcher battle;

    public final long peerId;
    public final java.util.function.LongConsumer opener;
    public boolean started;

    public PeerChatRouter(long peerId, java.util.function.LongConsumer opener) {
        this.peerId = peerId;
        this.opener = opener;
    }

    public void start() {
        if (!started) {
            started = true;
            opener.accept(peerId);
        }
    }
}
