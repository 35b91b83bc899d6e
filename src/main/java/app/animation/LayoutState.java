/*
 * Holds the mutable flags and step counter for the current layout pass.
 */
package app.animation;

public final class LayoutState {
    public int layoutStep;
    public boolean prefetchEnabled;
    public boolean isMeasuring;
    public boolean isPreLayout;
}
