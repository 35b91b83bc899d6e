package messages;

/** Told a text that belongs at a time (ms) in a media timeline. */
public interface TextListener {
    void onTimed(long time, String text);
}
