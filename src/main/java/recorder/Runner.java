package recorder;

/** Runs the recorder's current step (step). */
public final class Runner extends RunnerBase {
    public final RecordStep step;

    public Runner(RecordStep step) {
        this.step = step;
    }
}
