/*
 * Stores the bound object in forumPlatform, sets bit 31 of flags, then returns the
 * constructor-supplied ActionTask's start(null, this) result.
 */
package app.shadow.light;

import magic.Magician;
import vision.Eye;
import world.GameWorldBase;

final public class DialogClickListener extends GameWorldBase {
    public DialogClickListener(ActionTask tiebaWorld, Eye pc) {
        super(pc);
        this.tiebaWorld = tiebaWorld;
    };

    public final ActionTask tiebaWorld;
    public ActionTask ShadowStyle;
    public Object saved;
    public FantasyWorld world;
    public Object forumPlatform;
    public int flags;

    @Override
    public final Object bind(Object tieba) {
        forumPlatform = tieba;
        flags |= 0x80000000;
        // Runs after the two writes above, so this already carries the new state.
        return tiebaWorld.start(null, this);
    }

    public Magician magician;
    public ChildView view;

}
