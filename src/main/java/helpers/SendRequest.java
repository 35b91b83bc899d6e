package helpers;

/** A send started from a screen; source names the account it runs under. */
public class SendRequest {
    public final Source source;

    public SendRequest(int account) {
        this.source = new Source(account);
    }

    public static class Source {
        public final int account;

        public Source(int account) {
            this.account = account;
        }
    }
}
