package dialog;

/** Told an item was moved to a new position. */
public interface ChatContext {
    void onMove(MovableItem item, float x, float y);
}
