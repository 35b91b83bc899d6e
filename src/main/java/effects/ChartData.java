package effects;

import java.util.ArrayList;

import charts.ChartPoint;
import charts.Label;

/** What a chart animates: the points leaving it (remove) and the labels it fills in (fill). */
public class ChartData {
    public final ArrayList<ChartPoint> remove = new ArrayList<>();
    public final ArrayList<Label> fill = new ArrayList<>();
}
