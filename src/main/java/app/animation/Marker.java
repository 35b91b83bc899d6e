package app.animation;

/** An adapter whose row count its list's scroll listeners read. */
public abstract class Marker extends ItemsAdapter {
    public final int count() {
        return getItemCount();
    }
}
