package app.anim;

import app.chart.data.BanInfo;

/** The actions a story pager's pages hand back to the screen that shows the viewer. */
public interface PagerBanInfo extends BanInfo {
}
