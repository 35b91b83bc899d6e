package app.chart.data;

import android.view.View;

/** A drag in progress: the view being dragged. */
public class Dragger {
    public final View dragged;

    public Dragger(View dragged) {
        this.dragged = dragged;
    }
}
