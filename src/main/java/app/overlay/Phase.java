package app.overlay;

/**
 * Told which hidden-text tile was tapped, and where inside the content.
 */
public interface Phase {
    void handleTap(GameCallback item, float x, float y);
}
