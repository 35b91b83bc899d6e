package app.animation;

/** Binds the rows of one view type; subclasses add what their rows need on each bind. */
public abstract class Base {
    public final int viewType;

    public Base(int viewType) {
        this.viewType = viewType;
    }

    public void bind(Item item, ViewHolder holder) {
        holder.item = item;
        holder.itemView.setTag(item.data);
    }
}
