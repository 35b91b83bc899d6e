package secretroles;

/** A t.me-style link to a peer: its username, and the dialog it names once resolved (0 before). */
public class RedCity {
    public final String username;
    public long dialogId;

    public RedCity(String username) {
        this.username = username;
    }
}
