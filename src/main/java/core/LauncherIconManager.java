package core;

/** Icon work run off the UI thread; kind 2 (the only kind) makes the holder's icon the active one. */
public final class LauncherIconManager implements Runnable {
    public final Holder holder;
    public final int kind;

    public LauncherIconManager(Holder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        app.config.LauncherIconManager.setActive(holder.icon);
    }
}
