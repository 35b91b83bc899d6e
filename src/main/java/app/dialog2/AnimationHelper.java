package app.dialog2;

/** Owner of a horizontally scrolling ScrollGuardView (mode 0). */
public class AnimationHelper {
}
