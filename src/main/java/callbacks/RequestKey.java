package callbacks;

/** Names one request sent to the server, so its reply or error can be matched to it. */
public final class RequestKey {
    public final int token;

    public RequestKey(int token) {
        this.token = token;
    }
}
