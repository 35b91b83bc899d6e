/*
 * Listener with a required finish step and an optional fraction hook that does nothing by default.
 */
package app.chart.data;

public interface FractionListener {
    void finish();

    default void length(float fraction) {
    }
}
