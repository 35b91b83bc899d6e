package app.chart.data;

import android.content.Context;
import android.view.View;

/** A menu row that paints itself; menus leave its alpha alone when they dim disabled rows. */
public class CanvasView extends View {

    public CanvasView(Context context) {
        super(context);
    }
}
