package recorder;

import holders.Holder;

/**
 * A value delivered to the recorder (the captured video's aspect ratio), and where it is shown
 * (holder's owner, a PreviewPanel). counter counts the holders made.
 */
public final class ProgressHolder {
    public static int counter;

    public final Holder holder;
    public Float value;

    public ProgressHolder(Holder holder) {
        this.holder = holder;
        counter++;
    }
}
