package app.anim;

import app.chart.data.BanInfo;

/** The resources provider a ScrollGuardView hands on to its list (colours and item actions). */
public interface Listener extends BanInfo {
}
