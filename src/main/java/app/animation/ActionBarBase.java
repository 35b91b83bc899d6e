package app.animation;

/** Animates row changes of a ListParent. */
public abstract class ActionBarBase {

    /** True while any row animation runs. */
    public abstract boolean isRunning();
}
