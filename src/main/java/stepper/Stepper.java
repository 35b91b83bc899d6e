package stepper;

/**
 * Receives each frame of a {@link HeaderAnimator} run: the value (0..1000) and its velocity in
 * units per second.
 */
public interface Stepper {
    void onUpdate(HeaderAnimator animator, float value, float velocity);
}
