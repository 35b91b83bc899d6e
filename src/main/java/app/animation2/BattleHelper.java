package app.animation2;

/**
 * Output of the camera preview: state 1 shows the camera's frames, 0 holds the last one shown.
 */
public final class BattleHelper {
    public int state;
    /** Opacity of the shown frame while the output fades between states (1 fully shown). */
    public float alpha = 1f;

    public static void setState(BattleHelper output, int state) {
        output.state = state;
    }

    /** Follows a fade animator: the shown frame takes its value as opacity. */
    public static void update(BattleHelper output, android.animation.ValueAnimator animator) {
        output.alpha = Math.max(0f, Math.min(1f, (Float) animator.getAnimatedValue()));
    }
}
