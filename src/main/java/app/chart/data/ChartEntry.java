package app.chart.data;

import org.telegram.tgnet.TLRPC;

/** What a profile photo upload ended in: the new photo, or the server's error text. */
public class ChartEntry {
    public TLRPC.Photo photo;
    public String error;
    /** As a chart line: hidden lines, then selected ones (ascending priority), then the rest (descending). */
    public boolean hidden;
    public boolean selected;
    public int priority;
}
