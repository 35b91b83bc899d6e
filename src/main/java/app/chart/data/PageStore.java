package app.chart.data;

/**
 * Theme colours for a screen; by default those of the current theme.
 */
public interface PageStore {
    default int getColor(int key) {
        return ColorUtil.getColor(key);
    }
}
