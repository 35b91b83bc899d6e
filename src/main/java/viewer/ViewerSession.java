package viewer;

/** The accounts a viewer works with: the one whose items it shows and the one it reloads through. */
public class ViewerSession {
    public final int account;
    public final int otherAccount;

    public ViewerSession(int account, int otherAccount) {
        this.account = account;
        this.otherAccount = otherAccount;
    }

    public static int primaryAccount(ViewerSession session) {
        return session.account;
    }

    public static int secondaryAccount(ViewerSession session) {
        return session.otherAccount;
    }
}
