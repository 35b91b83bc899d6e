package callhost;

import android.view.View;
import android.view.ViewGroup;

import org.telegram.ui.Components.Tile;

/** The video of a call: the view it plays in and the container laid over by previews. */
public class CallController implements Tile {
    public final View view;
    public final ViewGroup container;

    public CallController(View view, ViewGroup container) {
        this.view = view;
        this.container = container;
    }

    @Override
    public View getTileView() {
        return view;
    }
}
