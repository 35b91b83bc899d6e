package delegates;

/** Told the visible range of a list changed. */
public interface AnimationUpdateDispatcher {
    void onRange(int start, int end, boolean animated);
}
