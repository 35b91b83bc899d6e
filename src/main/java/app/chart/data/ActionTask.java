package app.chart.data;

/**
 * An action on a message, as BanInfo.onAction receives it.
 */
public interface ActionTask {
}
