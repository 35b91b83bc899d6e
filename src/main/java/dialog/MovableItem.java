package dialog;

/** An item that can be dragged: where it is now. */
public class MovableItem {
    public float x, y;
}
