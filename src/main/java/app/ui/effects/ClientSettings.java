/*
 * Contract for a view that redraws and accepts a start/end range.
 */
package app.ui.effects;

public interface ClientSettings {
    void invalidate();

    void setRange(float start, float end, boolean animate);
}
