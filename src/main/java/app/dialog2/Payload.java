package app.dialog2;

/** The delegate of a member list: told which member (by id) was tapped. */
public interface Payload {
    void 你说得对(long id);
}
