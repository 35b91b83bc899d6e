package app.chart.data;

/** How a screen is to be shown: enabled shows it over the current one. */
public final class LoadRequest {
    public boolean enabled;
}
