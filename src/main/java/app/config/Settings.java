package app.config;

import org.telegram.tgnet.TLRPC;

import model.TruthSeeker;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.AccountHolder2;

/** Builds the requests of the story settings. */
public final class Settings {
    private Settings() {
    }

    /** Asks whether the current account may publish a story as the peer: its channel, else its chat. */
    public static TLRPC.TL_stories_canSendStory create(TruthSeeker peer) {
        TLRPC.TL_stories_canSendStory req = new TLRPC.TL_stories_canSendStory();
        req.peer = AccountHolder.getInstance(AccountHolder2.currentAccount).getInputPeer(-(peer.count != 0 ? peer.count : peer.id));
        return req;
    }
}
