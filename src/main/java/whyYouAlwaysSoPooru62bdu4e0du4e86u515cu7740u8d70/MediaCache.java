package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** A cached chat entry of a ChatSession, by dialog id. */
public final class MediaCache {
    public final long dialogId;

    public MediaCache(long dialogId) {
        this.dialogId = dialogId;
    }
}
