package app.game.ui;

/** One indicator slot of a CompanionView; progress runs 0 (idle) to 1 (selected). */
public class AnimalFriend {
    public float progress;
    public android.animation.ValueAnimator animator;
}
