package api;

/** Told text typed into a field (a CharSequence or String). */
public interface PeerChatRouter {
    void onText(Object text);
}
