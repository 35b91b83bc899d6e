package recorder;

/** Something the recorder runs between its steps. */
public abstract class RunnerBase {
}
