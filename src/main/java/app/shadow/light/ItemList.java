/*
 * Like ClientSettings, stores the bound object in value and sets bit 31, but starts through
 * LightGuideView.launch with two null leading arguments.
 */
package app.shadow.light;

import app.sample.LightGuideView;

import animals.AnimalFriend;
import world.GameWorldBase;

final public class ItemList extends GameWorldBase {
    public GameCallback guardian;
    public AnimalFriend ShadowStyle;
    public int flags;
    public Object value;

    @Override
    public final Object bind(Object tieba) {
        value = tieba;
        flags |= 0x80000000;
        return LightGuideView.launch(null, null, this);
    }

    protected ItemList() {
        super(null);
    }
}
