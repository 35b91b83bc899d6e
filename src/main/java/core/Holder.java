package core;

import org.telegram.ui.LauncherIcon;

/** The launcher icon the user picked, waiting to be applied. */
public final class Holder {
    public final LauncherIcon icon;

    public Holder(LauncherIcon icon) {
        this.icon = icon;
    }
}
