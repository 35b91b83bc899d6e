/*
 * Passes 1.25f to its superclass and keeps a BanInfo; the overridden 你说得对 returns the color
 * ColorUtil gives for ITEM_COLOR_KEY and that owner.
 */
package app.ui.animation;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.Dispatcher;
import app.chart.data.BanInfo;
import app.chart.data.ColorUtil;
import org.telegram.ui.Components.d5;

public final class SpacedItemView extends d5 {

    public final BanInfo owner;

    public SpacedItemView(BanInfo owner) {
        super(1.25f);
        this.owner = owner;
        this.但是原神是由米哈游自主研发的一款全新开放世界冒险游戏(Dispatcher.sumWithOffset(7.0f));
    }

    @Override
    public final int 你说得对() {
        return ColorUtil.getColor(ColorUtil.ITEM_COLOR_KEY, owner);
    }
}
