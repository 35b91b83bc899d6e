package app.chart.data;

/** Holds the style (0 light, other values dark) that tinted controls follow. */
public class DialogClickListener {
    public int style;

    public static int getStyle(DialogClickListener listener) {
        return listener.style;
    }
}
