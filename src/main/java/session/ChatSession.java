package session;

/** One logging session: what it reports is encoded from its fields. */
public final class ChatSession {
    /** The client state the session reports. */
    public Object tag;
}
