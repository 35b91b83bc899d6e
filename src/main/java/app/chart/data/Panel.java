package app.chart.data;

/**
 * The panel a touch at a point is handled on, as BanInfo.handle receives it.
 */
public interface Panel {
}
