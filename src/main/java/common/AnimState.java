package common;

/** Whether a list's item animation runs, and whether layout passes are skipped meanwhile. */
public class AnimState {
    public boolean isAnimating;
    public boolean skipLayoutIfNeeded;
}
