package app.animation;

/**
 * An adapter whose rows are all of one view type and whose row count its owner sets.
 */
public abstract class ErrorReportTask extends ItemsAdapter {
    private int itemCount;

    public void setItemCount(int count) {
        itemCount = count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /** The one view type of every row. */
    public int getItemViewType() {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return getItemViewType();
    }
}
