/*
 * Same binding pattern, but the bound object goes into value and start-up goes through
 * LightGuideView.startWorld statically.
 */
package app.shadow.light;

import app.sample.LightGuideView;

import animals.AnimalFriend;
import world.GameWorldBase;

final public class ClientSettings extends GameWorldBase {

    public EnemyBattle guardian;
    public AnimalFriend ShadowStyle;
    public int flags;
    public Object value;

    @Override
    public final Object bind(Object tieba) {
        value = tieba;
        flags |= 0x80000000;
        return LightGuideView.startWorld(null, this);
    }

    /**
     * Protected; passes null to the base constructor.
     */
    protected ClientSettings() {
        super(null);
    }
}
