/*
 * Binds a value by storing it, setting the top bit of flags, then handing this object to the item
 * list's process call and returning its result.
 */
package app.adventure;

import java.util.Iterator;

import common.DelayedTask;

public final class CameraRecorder
extends ActivityBase.GameWorldBase {
    public final ItemList item;
    public ItemList ShadowStyle;
    public Object value;
    public Iterator cursor;
    public int flags;
    public DelayedTask guard;
    
    public CameraRecorder(ItemList param0, 
            DispatchSupport.AnimationUpdateDispatcher param1) {
        this.item = param0;
        super(param1);
    }
    
    @Override
    public final Object bind(Object param) {
        this.value = param;
        // Only bit 31 is set, so flags becomes negative as an int while its other bits stay
        // unchanged.
        this.flags |= 0x80000000;
        return this.item.process(null, this);
    }
}
