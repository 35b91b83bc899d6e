package app.messages.task;

public final class ViewHolder {
    /** Switches what an id names on or off. */
    public interface ToggleTarget {
        void toggle(long id);

        static void invoke(ToggleTarget target, long id) {
            target.toggle(id);
        }
    }
}
