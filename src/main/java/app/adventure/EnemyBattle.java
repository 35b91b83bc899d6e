/*
 * Binds a value by storing it in result, setting bit 31 of flags, then passing this object to the
 * item list's attach call.
 */
package app.adventure;

import common.DelayedTask;

public final class EnemyBattle
extends ActivityBase.GameWorldBase {
    public final ItemList item;
    public ItemList ShadowStyle;
    public Object result;
    public DelayedTask guard;
    public int flags;
    
    public EnemyBattle(ItemList param, 
            DispatchSupport.AnimationUpdateDispatcher dispatcher) {
        this.item = param;
        super(dispatcher);
    }
    
    @Override
    public final Object bind(Object param) {
        result = param;
        flags |= 0x80000000;
        // The attach result is returned unchanged.
        return this.item.attach(null, this);
    }
}
