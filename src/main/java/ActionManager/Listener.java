package ActionManager;

/** Is told when an action of the list is chosen. */
public interface Listener {
    void onAction(StatusAction action);
}
