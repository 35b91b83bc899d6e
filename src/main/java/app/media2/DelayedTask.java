package app.media2;

/**
 * A task its owner posts to run later. It runs once: a second run does nothing.
 */
public abstract class DelayedTask implements Runnable {
    public final Object owner;
    private boolean done;

    protected DelayedTask(AnimHelper owner) {
        this.owner = owner;
    }

    protected DelayedTask(GuideTeamView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (done) {
            return;
        }
        done = true;
        dispatch();
    }

    public abstract void dispatch();
}
