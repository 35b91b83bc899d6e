package app.peers;

/** A chat found by a search; its dialog id is the negated chat id. */
public class ShadowHolder extends Friend {
    public ShadowHolder(long chatId) {
        super(chatId);
    }
}
