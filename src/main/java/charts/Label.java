package charts;

/** A chart's axis label: its text at a value. */
public class Label {
    public final String text;
    public final float value;

    public Label(String text, float value) {
        this.text = text;
        this.value = value;
    }
}
