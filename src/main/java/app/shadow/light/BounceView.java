/*
 * Binds an object by storing it, marking flags, and delegating start-up to the callback given at
 * construction.
 */
package app.shadow.light;

import vision.Eye;
import world.GameWorldBase;

final public class BounceView extends GameWorldBase {
    public BounceView(GameCallback callback, Eye pc) {
        super(pc);
        this.callback = callback;
    };

    public final GameCallback callback;
    public GameCallback ShadowStyle;
    public Object saved;
    public Object guardian;
    public int flags;
    @Override
    public final Object bind(Object tieba) {
        guardian = tieba;
        // Sets bit 31, so flags turns negative; other bits are kept.
        flags |= 0x80000000;
        return callback.startWorld(null, this);
    }
}
