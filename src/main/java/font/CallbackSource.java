package font;

/** A source a GameCallback may be built from without keeping it. */
public interface CallbackSource {
}
