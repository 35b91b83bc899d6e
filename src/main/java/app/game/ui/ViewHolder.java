package app.game.ui;

/** Callers read only its class-wide state code. */
public class ViewHolder {
    public static int state;
}
