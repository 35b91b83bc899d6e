package app.ui.animation;

/** The audience picked for a story on the privacy sheet, as its result callback receives it. */
public class FantasyWorld {
}
