/*
 * Each instance applies one test chosen by kind, and value must have the type that kind expects.
 * Kind 0 accepts a FilterCandidate only when its length is absent from the messages controller's
 * knownIds. Kind 1 accepts a TL_sendAsPeer whose peer channel_id equals the stored channelId.
 * Every other kind accepts a non-null string equal to the holder's key.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import java.util.List;
import java.util.function.Predicate;

import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.ao;

public final class ChatFilter implements Predicate {
    public final int kind;
    public final Object value;

    public ChatFilter(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean test(Object obj) {
        int t = this.kind;
        Object target = this.value;
        // kind selects which check this instance applies to the tested object
        switch (t) {
            case 0:
                MessageHub messageHub = (Account2) target;
                FilterCandidate h = (FilterCandidate) obj;
                // indexOf gives -1 only when the value is absent. For example, with knownIds [5,
                // 9] and length 9, index is 1, so the candidate is rejected.
                int index = messageHub.getMessagesController().knownIds.indexOf(h.length);
                if (index != -1) {
                    return false;
                }
                return true;
            case 1:
                tl.ChannelPeer client = (tl.ChannelPeer) target;
                int ignored = ao.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏;
                if (((TLRPC.TL_sendAsPeer) obj).peer.channel_id != client.channelId) {
                    return false;
                }
                return true;
            default:
                KeyMatching.KeyHolder holder = (KeyMatching.KeyHolder) target;
                String str = (String) obj;
                List entries = KeyMatching.KeyList.entries;
                // A null string is rejected before equals is called, and the comparison is exact
                // and case-sensitive.
                if (str == null || !str.equals(holder.key)) {
                    return false;
                }
                return true;
        }
    }
}
