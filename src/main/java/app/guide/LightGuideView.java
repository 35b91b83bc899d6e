package app.guide;

import app.items.GuideItem;

/** The guide's tips. */
public final class LightGuideView {
    private LightGuideView() {
    }

    /** When the tip was last shown, in seconds; a tip never shown counts as shown at 0. */
    public static long getTime(GuideItem item) {
        return Math.max(0, item.shownAt) / 1000;
    }
}
