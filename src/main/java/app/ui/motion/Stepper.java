package app.ui.motion;

/** Gets every frame of an AnimatedView run: the value (0..1000) and its velocity per second. */
public interface Stepper {
    void step(AnimatedView animator, float value, float velocity);
}
