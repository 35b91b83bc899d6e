package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** One text found by a search, e.g. an emoji matching a sticker query. */
public final class TextSpan {
    public final CharSequence text;

    public TextSpan(CharSequence text) {
        this.text = text;
    }
}
