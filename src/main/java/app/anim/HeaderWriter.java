package app.anim;

/** Settings every page of a story viewer follows. */
public abstract class HeaderWriter {
    /** Whether pages mark their content for redraw when shown (their header is drawn). */
    public boolean enabled;
    /** Whether groups are paged from the last to the first. */
    public boolean reversed;
}
