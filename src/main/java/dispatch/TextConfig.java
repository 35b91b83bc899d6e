package dispatch;

/**
 * Message text size setting, in dp.
 */
public final class TextConfig {

    public static int textSize = 16;

    private TextConfig() {
    }
}
