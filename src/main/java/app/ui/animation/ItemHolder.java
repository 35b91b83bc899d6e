package app.ui.animation;

/** The overlay shown over the screens, if any; ShadowStyle is set while it covers them. */
public final class ItemHolder {
    public static ItemHolder overlay;
    public boolean ShadowStyle;
}
