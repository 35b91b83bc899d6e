package app.anim;

/**
 * Playback of one story page. A reset asked for while the page cannot take it yet is kept in
 * pendingReset until the page is loaded.
 */
public class ActionHandler {
    public final PanelView panel;
    public boolean pendingReset;

    public ActionHandler(PanelView panel) {
        this.panel = panel;
    }

    /** Starts the page's current story again from its beginning; a held page stays still. */
    public void reset() {
        panel.setIndex(panel.index);
        panel.animateTo(0L, !panel.selected);
    }
}
