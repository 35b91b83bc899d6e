/*
 * Defers an upload notice: the constructor captures an id, a tag, two longs and a flag, and run()
 * sends them under GameHelper.pearlCode to the GameHelper instance for that id.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public final class UploadCompletionTask implements Runnable {
    public final int id;
    public final String tag;
    public final long firstId;
    public final long ShadowStyle;
    public final boolean flag;

    public UploadCompletionTask(int id, long firstId, long shadowStyle, String tag, boolean flag) {
        this.id = id;
        this.tag = tag;
        this.firstId = firstId;
        this.ShadowStyle = shadowStyle;
        this.flag = flag;
    }

    @Override
    public final void run() {
        long firstIdValue = this.firstId;
        long shadowStyleValue = this.ShadowStyle;
        Boolean flagValue = this.flag;
        // The payload order is tag, firstId, ShadowStyle, flag, with the primitives boxed, so any
        // receiver has to read it by position.
        GameHelper.TintedDrawable(this.id).startUpload(GameHelper.pearlCode,
                new Object[]{this.tag, firstIdValue, shadowStyleValue, flagValue});
    }
}
