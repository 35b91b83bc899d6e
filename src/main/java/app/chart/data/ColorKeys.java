package app.chart.data;

/** Theme keys of an alert dialog's parts: its background, title, message and button texts. */
public final class ColorKeys {
    public static final int LABEL_A = ColorUtil.COLOR_BACKGROUND;
    public static final int LABEL_B = ColorUtil.keyTitleText;
    public static final int LABEL_C = ColorUtil.keySubtitleText;
    public static final int LABEL_D = ColorUtil.KEY_CHECK;

    private ColorKeys() {
    }
}
