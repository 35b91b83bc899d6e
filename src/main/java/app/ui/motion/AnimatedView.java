package app.ui.motion;

import stepper.HeaderAnimator;

/** Runs a value from 0 to 1000 over a duration and hands each frame to its steppers. */
public final class AnimatedView {
    public final HeaderAnimator animator;

    public AnimatedView(long duration) {
        animator = new HeaderAnimator(duration);
    }

    public AnimatedView add(Stepper stepper) {
        animator.add((a, value, velocity) -> stepper.step(this, value, velocity));
        return this;
    }

    public void start() {
        animator.start();
    }
}
