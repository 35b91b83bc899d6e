/*
 * Holds a list that starts empty and a wallpaper reference that starts null.
 */
package app.chart.data;

import java.util.ArrayList;

import org.telegram.tgnet.TLRPC;

public final class WallpaperHolder {
    public final ArrayList length;
    public TLRPC.TL_wallPaper wallpaper;

    public WallpaperHolder() {
        super();
        this.length = new ArrayList<>();
    }
}
