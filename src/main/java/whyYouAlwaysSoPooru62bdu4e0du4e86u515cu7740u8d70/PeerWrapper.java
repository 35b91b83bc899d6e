/*
 * Send-as peer that carries a truth value and points its inherited peer field at a PeerProxy
 * wrapping itself.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;

public final class PeerWrapper extends TLRPC.TL_sendAsPeer {
    public final companions.Truth truth;

    public PeerWrapper(companions.Truth truth2) {
        this.truth = truth2;
        // truth is assigned first, so it is already set if the proxy reads it while being built.
        this.peer = new PeerProxy(this);
    }
}
