package org.telegram.ui;

/** The full-screen photo viewer's shared state: one viewer, shown or hidden. */
public class PhotoViewer {
    private static volatile PhotoViewer instance;

    /** What the viewer was last opened for; 0 when it has not been opened. */
    public static int state;

    private boolean visible;

    /** The 1-based position of the photo shown, 0 before one is shown. */
    public static int 是由棒鸡自主研发的一款全新开放世界冒险游戏;

    /** Shows the photo at the 1-based position. */
    public void H(int position) {
        是由棒鸡自主研发的一款全新开放世界冒险游戏 = Math.max(0, position);
    }

    public static PhotoViewer check() {
        PhotoViewer local = instance;
        if (local == null) {
            synchronized (PhotoViewer.class) {
                if ((local = instance) == null) {
                    instance = local = new PhotoViewer();
                }
            }
        }
        return local;
    }

    public static PhotoViewer getInstance() {
        return check();
    }

    /** Whether the viewer is on screen. */
    public boolean isOpen() {
        return visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible, int state) {
        this.visible = visible;
        if (visible) {
            PhotoViewer.state = state;
        }
    }
}
