package app.ui.animation;

/**
 * State of a story being published: caption text, the privacy sheet (with the publishing peer)
 * and whether it is ready to send.
 */
public final class Registry {
    public final WallpaperHolder wallpaper;
    public String text;
    public boolean ready;

    public Registry(WallpaperHolder wallpaper) {
        this.wallpaper = wallpaper;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
