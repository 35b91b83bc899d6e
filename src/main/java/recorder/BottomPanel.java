package recorder;

import android.view.View;

/** The recorder's bottom panel; panelView moves up when the keyboard shows. */
public final class BottomPanel {
    public final View panelView;

    public BottomPanel(View panelView) {
        this.panelView = panelView;
    }
}
