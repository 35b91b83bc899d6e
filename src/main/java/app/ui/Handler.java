package app.ui;

/**
 * Told which entry of a list the user picked.
 */
public interface Handler {
    void select(int which);
}
