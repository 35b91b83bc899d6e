package app.gesture;

/** A row of an options dialog: its title and what choosing it does (null: a plain row). */
public class FriendEntry {
    public final CharSequence title;
    public final Runnable runnable;

    public FriendEntry(CharSequence title, Runnable runnable) {
        this.title = title;
        this.runnable = runnable;
    }
}
