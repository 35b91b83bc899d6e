package app.ui.animation;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;

/** Result of a privacy-sheet page; mode 4 closes the page once its users are confirmed. */
public final class HolderWrapper implements Callback {
    public final WallpaperHolder holder;
    public final int mode;

    public HolderWrapper(WallpaperHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void dispatch(Object value) {
        if (mode == 4) {
            holder.popPage();
        }
    }
}
