package app.chart.data;

/** Whatever a StickerSearchOverlay click listener hands its clicks to. */
public interface CompanionHandler {
    void handleClick();
}
