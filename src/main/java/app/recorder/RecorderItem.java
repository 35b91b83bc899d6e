package app.recorder;

/** An item of a recorder's list: its view type and whether it shows as selected. */
public class RecorderItem {
    public final int viewType;
    public final boolean selected;

    public RecorderItem(int viewType, boolean selected) {
        this.viewType = viewType;
        this.selected = selected;
    }
}
