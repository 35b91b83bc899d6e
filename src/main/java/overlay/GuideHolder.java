package overlay;

import api.HolderBase;

/**
 * State of a snapshot guide: what it is anchored on (a popup controller in mode 6, a call
 * controller otherwise), the background picture under the anchor, and whether the preview is up.
 */
public class GuideHolder extends HolderBase {
    public static final int MODE_POPUP = 6;
    public final int mode;
    public final Object anchor;
    public final Object bitmapSource;
    public boolean flag;

    public GuideHolder(int mode, Object anchor, Object bitmapSource) {
        this.mode = mode;
        this.anchor = anchor;
        this.bitmapSource = bitmapSource;
    }
}
