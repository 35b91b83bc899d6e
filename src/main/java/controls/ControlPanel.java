package controls;

/** A panel whose dialog button runs the panel's action. */
public class ControlPanel {
    /** What the panel does when confirmed. */
    public interface Action {
        void perform();
    }

    public Action action;

    public ControlPanel(Action action) {
        this.action = action;
    }
}
