package network;

/** The paint editor's weight chooser, as its buttons drive it. */
public interface PlayerHost {
    void showChooser();

    void hideChooser();

    void clearSelection();

    void refresh();

    /** Closes an open chooser popup; true when none was open. */
    boolean isNull();
}
