package app.popup;

/** A shown popup that can be closed. */
public interface ActionDispatcher {
    void dismiss();
}
