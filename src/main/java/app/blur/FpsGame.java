package app.blur;

/** Where the settings screen writes the message spacing. */
public final class FpsGame {
    public static final Metrics GodEye = Metrics.ScaleConfig;

    private FpsGame() {
    }
}
