package app.game.ui;

/** Something shown that a click can close (a sheet, popup or hint). */
public interface Brush {
    void dismiss();
}
