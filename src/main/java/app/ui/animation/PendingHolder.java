package app.ui.animation;

/**
 * A page's work in hand: current is what is being loaded now, pending what waits to be loaded
 * next. Setting pending runs onChange, which reloads the page.
 */
public final class PendingHolder {
    public Object current;
    public Object pending;
    public final Runnable onChange;

    public PendingHolder(Runnable onChange) {
        this.onChange = onChange;
    }

    public void setPending(Object value) {
        pending = value;
        onChange.run();
    }
}
