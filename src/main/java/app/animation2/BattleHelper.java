package app.animation2;

/**
 * Output of the camera preview: state 1 shows the camera's frames, 0 holds the last one shown.
 */
public final class BattleHelper {
    public int state;

    public static void setState(BattleHelper output, int state) {
        output.state = state;
    }
}
