package app.chart.data;

/** What a chart's header shows: its title and its background colour. */
public class ActionItem {
    public final CharSequence title;
    public final int backgroundColor;

    public ActionItem(CharSequence title, int backgroundColor) {
        this.title = title;
        this.backgroundColor = backgroundColor;
    }
}
