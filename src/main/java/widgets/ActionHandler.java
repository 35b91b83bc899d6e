package widgets;

/** Hands action ids to its listener; lastAction is the last one handed on. */
public class ActionHandler {
    public interface Listener {
        void onAction(int action);
    }

    public final Listener listener;
    public int lastAction = -1;

    public ActionHandler(Listener listener) {
        this.listener = listener;
    }

    public static void dispatch(ActionHandler handler, int action) {
        handler.lastAction = action;
        if (handler.listener != null) {
            handler.listener.onAction(action);
        }
    }
}
