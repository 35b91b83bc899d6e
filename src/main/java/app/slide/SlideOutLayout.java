package app.slide;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.function.Consumer;

import app.guide.GuideTeamView;

/**
 * A layout that slides a list panel over the screen. When it slides out its rows stop answering,
 * the listener may be handed the panel's content, and the layout leaves its parent.
 */
public class SlideOutLayout extends FrameLayout {
    /** The list inside the layout; adapter is the list's rows. */
    public static class Panel extends ListView {
        public final Object adapter;

        public Panel(Context context, GuideTeamView adapter) {
            super(context);
            this.adapter = adapter;
            setAdapter(adapter);
        }
    }

    public final Panel panel;
    /** What the layout hands back when it slides out showing: the panel view. */
    public final View getPanel;
    public final Consumer<View> listener;

    public SlideOutLayout(Context context, GuideTeamView adapter, Consumer<View> listener) {
        super(context);
        panel = new Panel(context, adapter);
        getPanel = panel;
        this.listener = listener;
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
