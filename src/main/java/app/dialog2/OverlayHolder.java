package app.dialog2;

/**
 * State of an overlay strip whose height the host sets: value is the wanted height (null for none),
 * size the height it was last measured at, ShadowStyle whether the strip is attached to a window.
 */
public class OverlayHolder {
    public Integer value;
    public int size;
    public boolean ShadowStyle;
}
