package app.anim;

/**
 * Playback of one story page. A reset asked for while the page cannot take it yet is kept in
 * pendingReset until the page is loaded.
 */
public class ActionHandler {
    public final PanelView panel;
    public boolean pendingReset;
    /** Loads more peers while the pager nears its end; null when the pager has no more to load. */
    public PageStore ticker;
    /** The page's header text, shown again by refresh(). */
    public CharSequence label;
    public final Playback playback = new Playback();
    /** Lets a page held for a pager scroll (phase 1) play on. */
    public final Runnable frame = this::playOn;

    public ActionHandler(PanelView panel) {
        this.panel = panel;
    }

    /** Starts the page's current story again from its beginning; a held page stays still. */
    public void reset() {
        PanelView panel = page();
        panel.setIndex(panel.index);
        panel.animateTo(0L, !panel.selected);
    }

    private void playOn() {
        playback.phase = 0;
        page().animateTo(0L, true);
    }

    /** Shows label in the page's header again. */
    public void refresh() {
        page().headerView.setText(label);
    }

    /** The page played; a pager's playback plays whichever page the pager shows. */
    public PanelView page() {
        return panel;
    }

    /** Where the page's playback is: 0 playing or stopped, 1 held while the pager scrolls. */
    public static final class Playback {
        public int phase;
    }
}
