package app.chart.data;

/** A call session shown in a dialog; active while the call runs. */
public class Session3 {
    public boolean active;
}
