package actions;

/** An action a dialog holds until its button confirms it. */
public interface PendingAction {
    void execute();
}
