package panels;

/** A pending item of a panel entry; the priority of the newest one orders the entries. */
public class ForumInfo {
    public final int priority;

    public ForumInfo(int priority) {
        this.priority = priority;
    }
}
