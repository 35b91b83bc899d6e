package org.telegram.ui;

/** The full-screen photo viewer's shared state: one viewer, shown or hidden. */
public class PhotoViewer {
    private static volatile PhotoViewer instance;

    /** What the viewer was last opened for; 0 when it has not been opened. */
    public static int state;

    private boolean visible;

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
