/*
 * Checks ReactionId equality and hashing across its factory methods. Emoji text, a TL emoji
 * reaction and an available reaction with the same emoticon collapse to one id. The animated_
 * string form, a raw long and a custom emoji reaction with the same document id collapse to
 * another. Malformed animated strings and null input are covered as well.
 */
package reactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.telegram.tgnet.TLRPC;

import java.util.HashSet;

/** Reaction ids: the same reaction from any source is one id. */
public class ReactionIdTest {

    @Test
    public void sameReactionFromAnySourceIsOneId() {
        TLRPC.TL_reactionEmoji emoji = new TLRPC.TL_reactionEmoji();
        emoji.emoticon = "\uD83D\uDC4D";
        TLRPC.TL_availableReaction available = new TLRPC.TL_availableReaction();
        available.reaction = "\uD83D\uDC4D";
        TLRPC.TL_reactionCustomEmoji custom = new TLRPC.TL_reactionCustomEmoji();
        custom.documentId = 123;

        HashSet<ReactionId> set = new HashSet<>();
        set.add(ReactionId.fromString("\uD83D\uDC4D"));
        set.add(ReactionId.fromReaction(emoji));
        set.add(ReactionId.fromAvailableReaction(available));
        set.add(ReactionId.fromString("animated_123"));
        set.add(ReactionId.fromLong(123L));
        set.add(ReactionId.fromReaction(custom));
        // Six adds yield two distinct ids: three for the thumbs-up text and three for document
        // 123.
        assertEquals(2, set.size());
        // The animated form keeps no text, so its identity rests on the numeric part.
        assertNull(ReactionId.fromString("animated_123").text);
    }

    /** A non-numeric animated tail stays text; null is the empty text. */
    @Test
    public void malformedAndNullStrings() {
        ReactionId odd = ReactionId.fromString("animated_x");
        assertEquals("animated_x", odd.text);
        // A tail that does not parse as a number leaves length at 0 while the whole string is kept
        // as text.
        assertEquals(0, odd.length);
        assertEquals(ReactionId.fromString(""), ReactionId.fromString(null));
        // "animated_0" has a numeric tail, so it must not equal the text-based id.
        assertNotEquals(ReactionId.fromString("animated_0"), ReactionId.fromString(""));
    }
}
