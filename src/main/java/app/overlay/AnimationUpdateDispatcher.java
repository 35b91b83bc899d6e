package app.overlay;

/**
 * One particle of a hidden-text effect: position, direction and speed, alpha level and life.
 */
public final class AnimationUpdateDispatcher {
    public float x, y;
    public float vx, vy;
    public float velocity;
    public int alpha;
    public float lifeTime, currentTime;
}
