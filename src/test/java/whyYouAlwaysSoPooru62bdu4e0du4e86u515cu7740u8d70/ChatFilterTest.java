/*
 * Uses ChatFilter, cast to Predicate, as a stream filter over mixed objects for three kinds. Kind
 * 0 with an Account2 keeps FilterCandidates whose length is not in the messages controller's
 * knownIds. Kind 1 with a ChannelPeer keeps send-as peers of that channel id. Kind 2 with a
 * KeyHolder keeps only strings exactly equal to the key.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.tgnet.TLRPC;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The three filters: unknown ids, a channel's send-as peers, an exact key (never null). */
@RunWith(RobolectricTestRunner.class)
public class ChatFilterTest {

    private static TLRPC.TL_sendAsPeer sendAs(long channel) {
        TLRPC.TL_sendAsPeer p = new TLRPC.TL_sendAsPeer();
        p.peer = new TLRPC.TL_peerChannel();
        p.peer.channel_id = channel;
        return p;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> kept(ChatFilter filter, Object... items) {
        // The cast lets the stream's filter take a ChatFilter; @SuppressWarnings covers the
        // unchecked generic cast.
        return Arrays.stream(items).filter((Predicate<Object>) filter).collect(Collectors.toList());
    }

    @Test
    public void filtersKeepOnlyWhatTheirKindAccepts() {
        Account2 account = Account2.getInstance(7);
        // With 3 and 5 known, only the candidate of length 4 passes kind 0.
        account.getMessagesController().knownIds.addAll(Arrays.asList(3, 5));
        List<Object> fresh = kept(new ChatFilter(0, account), new FilterCandidate(3), new FilterCandidate(4), new FilterCandidate(5));
        assertEquals(1, fresh.size());
        assertEquals(4, ((FilterCandidate) fresh.get(0)).length);

        TLRPC.TL_sendAsPeer mine = sendAs(90);
        assertEquals(Arrays.asList(mine), kept(new ChatFilter(1, new tl.ChannelPeer(90)), sendAs(91), mine));

        // "Key" differs in case, "key " has a trailing space and null is dropped, so only the
        // exact "key" remains.
        assertEquals(Arrays.asList("key"), kept(new ChatFilter(2, new KeyMatching.KeyHolder("key")), "Key", null, "key", "key "));
    }
}
