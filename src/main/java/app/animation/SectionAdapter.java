package app.animation;

/**
 * Adapter of a sectioned list that knows where its list stands: which row is first, how many
 * rows are shown, and runs a scroll handler against it.
 */
public abstract class SectionAdapter extends ItemsAdapter {

    /** The shown row at position, or null when it is not laid out. */
    public final android.view.View findViewAt(int position) {
        if (observer == null) return null;
        for (ListViewHolder holder : observer.attached) {
            if (holder.getPosition() == position) return holder.itemView;
        }
        return null;
    }

    /** Position of the first shown row. */
    public final int getCount() {
        return observer == null ? 0 : observer.firstPosition;
    }

    /** How many rows are shown. */
    public final int getThreshold() {
        return observer == null ? 0 : observer.attached.size();
    }

    /** Runs a scroll handler on the list's thread after the current layout. */
    public final void setHandler(Runnable handler) {
        if (observer != null) observer.post(handler);
    }
}
