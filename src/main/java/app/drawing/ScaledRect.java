package app.drawing;

/** Animated bounds and scale of a drawn item. */
public final class ScaledRect {
    public float left, top, right, bottom;
    public float scale = 1f;
}
