package model;

/**
 * A peer a story can be published as: id is the chat's id and count the channel's; both zero is
 * the user's own account.
 */
public class TruthSeeker {
    public long id;
    public long count;

    public TruthSeeker(long id, long count) {
        this.id = id;
        this.count = count;
    }
}
