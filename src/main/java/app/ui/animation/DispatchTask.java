/*
 * Routes one callback result into the shared Registry, with the handling picked by the mode fixed
 * at construction. Mode 0 stores text, and mode 1 installs a view on the registry's wallpaper
 * holder and forwards it to that holder's listener. Any other mode wraps a list in an
 * AnimationHost and attaches it to the holder.
 */
package app.ui.animation;

import java.util.ArrayList;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Callback;
import model.TruthSeeker;

public final class DispatchTask implements Callback {

    /**
     * Set once by the constructor. Only 0 and 1 have their own cases; every other value falls to
     * the list-attaching default.
     */
    public final int mode;

    public final Registry registry;

    public DispatchTask(Registry registry, int i) {
        this.mode = i;
        this.registry = registry;
    }

    @Override
    public final void dispatch(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                Registry registry = this.registry;
                // An empty string is stored as no text
                if (str != null) {
                    if (str.isEmpty()) {
                        str = null;
                    }
                }
                registry.text = str;
                // Storing text marks the registry not ready, while delivering a view in case 1
                // marks it ready.
                registry.setReady(false);
                return;
            case 1:
                TruthSeeker truthSeeker = (TruthSeeker) obj;
                WallpaperHolder holder = this.registry.wallpaper;
                holder.view = truthSeeker;
                Callback listener = holder.listener;
                if (listener != null) {
                    listener.dispatch(truthSeeker);
                }
                this.registry.setReady(true);
                return;
            default:
                ArrayList arrayList = (ArrayList) obj;
                WallpaperHolder wallpaperHolder = this.registry.wallpaper;
                // The holder computes the index that the new AnimationHost receives together with
                // the delivered list.
                int stringIndex = WallpaperHolder.compute(wallpaperHolder);
                wallpaperHolder.attach(new AnimationHost(5, stringIndex, arrayList), new HolderWrapper(wallpaperHolder, 4), false);
                return;
        }
    }
}
