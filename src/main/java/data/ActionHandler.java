package data;

/** Told a menu or panel action id was chosen. */
public interface ActionHandler {
    void onAction(int action);
}
