package model;

/** A suggested reply; check is its position among the suggestions. */
public final class ReplyKey {
    public final int check;

    public ReplyKey(int check) {
        this.check = check;
    }
}
