package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** The chat a loaded file belongs to: duration holds its dialog id (negative for groups and channels). */
public final class Page {
    public final long duration;

    public Page(long dialogId) {
        this.duration = dialogId;
    }
}
