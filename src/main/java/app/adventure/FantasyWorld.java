/*
 * Binds a value like the other game-world steps, but delegates to an animation update dispatcher's
 * attach call instead of an item list.
 */
package app.adventure;

import common.DelayedTask;

public final class FantasyWorld
extends ActivityBase.GameWorldBase {
    public final AnimationUpdateDispatcher dispatcher;
    public AnimationUpdateDispatcher ShadowStyle;
    public Object value;
    public HandlerSupport.AnimationUpdateDispatcher handler;
    public int flags;
    public DelayedTask guard;

    public FantasyWorld(AnimationUpdateDispatcher param0,
            DispatchSupport.AnimationUpdateDispatcher param1) {
        this.dispatcher = param0;
        super(param1);
    }

    @Override
    public final Object bind(Object param) {
        this.value = param;
        // The OR keeps any flag bits already set and turns on only bit 31.
        this.flags |= 0x80000000;
        // Passes null first and this object second, then returns whatever the dispatcher returns.
        return this.dispatcher.attach(null, this);
    }
}
