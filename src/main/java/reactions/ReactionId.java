/*
 * Identifies a reaction either by emoji text or by a numeric custom-emoji id, built from strings,
 * longs or TLRPC reaction objects. Equality and hashCode use only text and length, so the hash
 * field plays no part in either.
 */
package reactions;

import java.util.Objects;

import org.telegram.tgnet.TLRPC;

import org.telegram.tgnet.TLRPC.Reaction;

public final class ReactionId {

    public String text;
    public long length;
    public long hash;

    public static ReactionId fromString(String str) {
        String str2;
        // Null input becomes the empty string, so this factory never leaves text null on the text
        // path.
        if (str == null) {
            str2 = "";
        } else {
            str2 = str;
        }
        ReactionId reactionId = new ReactionId();
        // "animated_" followed by a numeric id; anything else is kept as text
        if (str2 != null && str2.startsWith("animated_")) {
            try {
                // substring(9) drops the nine-character prefix, so "animated_123" gives hash and
                // length 123; a failed parse falls through to the text path with the whole string.
                reactionId.hash = Long.parseLong(str2.substring(9));
                reactionId.length = reactionId.hash;
                return reactionId;
            } catch (Exception e) {
            }
        }
        reactionId.text = str2;
        reactionId.hash = str2.hashCode();
        return reactionId;
    }

    public static ReactionId fromLong(Long l) {
        ReactionId reactionId = new ReactionId();
        // Unboxing a null Long throws NullPointerException here.
        reactionId.hash = l.longValue();
        reactionId.length = l.longValue();
        return reactionId;
    }

    public static ReactionId fromReaction(Reaction reaction) {
        ReactionId reactionId = new ReactionId();
        if (reaction instanceof TLRPC.TL_reactionEmoji) {
            reactionId.text = ((TLRPC.TL_reactionEmoji) reaction).emoticon;
            reactionId.hash = reactionId.text.hashCode();
        } else if (reaction instanceof TLRPC.TL_reactionCustomEmoji) {
            reactionId.hash = ((TLRPC.TL_reactionCustomEmoji) reaction).documentId;
            reactionId.length = ((TLRPC.TL_reactionCustomEmoji) reaction).documentId;
        }
        return reactionId;
    }

    public static ReactionId fromAvailableReaction(TLRPC.TL_availableReaction availableReaction) {
        ReactionId reactionId = new ReactionId();
        reactionId.text = availableReaction.reaction;
        reactionId.hash = reactionId.text.hashCode();
        return reactionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ReactionId reactionId = (ReactionId) obj;
        // Emoji ids keep length 0 and so compare by text; custom ids have null text and compare by
        // length.
        return this.length == reactionId.length && Objects.equals(this.text, reactionId.text);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.text, Long.valueOf(this.length));
    }
}
