/*
 * Plain mutable holder pairing a send-as-peers response with a timestamp and flag.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import org.telegram.tgnet.TLRPC;

public final class PeerInfo {
    public long timestamp;
    public TLRPC.TL_channels_sendAsPeers sender;
    public boolean enabled;
}
