package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Where one emoji sits: its page, its place on that page's bitmap sheet, and in the page's text list. */
public final class EmojiCell {
    public final int seqNo;
    public final int layer;
    public final int textIndex;

    public EmojiCell(int seqNo, int layer, int textIndex) {
        this.seqNo = seqNo;
        this.layer = layer;
        this.textIndex = textIndex;
    }
}
