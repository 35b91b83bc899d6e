package app.request;

/**
 * Where the news-channel prompt sends the user.
 */
public final class PeerChatRouter {
    /** The news channel's username. */
    public static String channelName = "ExampleNewsFeed";
}
