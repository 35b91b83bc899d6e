package app.anim;

/** A job run in two steps by DispatchTask: mode 0 runs the primary step, others the secondary. */
public interface TaskHost {
    void runPrimary();

    void runSecondary();
}
