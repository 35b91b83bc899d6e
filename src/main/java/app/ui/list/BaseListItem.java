package app.ui.list;

/** A row of a settings-style list: the view type that draws it and whether it sits on a card background. */
public class BaseListItem {
    public final int viewType;
    public final boolean hasBackground;

    public BaseListItem(int viewType, boolean hasBackground) {
        this.viewType = viewType;
        this.hasBackground = hasBackground;
    }

    @Override
    public int hashCode() {
        return viewType;
    }
}
