package app.ui;

/** A queued load: started when chosen, paused (freed) when it falls out of the chosen set. */
public final class LoadOperation {
    public final Runnable work;
    public boolean active;
    public int priority;
    public boolean skip;
    public boolean locked;
    public boolean free;
    public int group;
    public boolean paused;

    public LoadOperation(Runnable work, int priority, int group) {
        this.work = work;
        this.priority = priority;
        this.group = group;
    }

    public void start() {
        if (active) {
            return;
        }
        active = true;
        locked = true;
        free = false;
        paused = false;
        work.run();
    }
}
