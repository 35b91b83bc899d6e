package api;

import app.ui.animation.Controller;

/**
 * A brush session of the editor canvas: partner is the brush drawn with, its strokes kept in the
 * canvas's northKingdom history. Confirming moves them into the canvas's own history; dismissing
 * ends the session.
 */
public final class Summon {
    public final Controller owner;
    public final Companion partner;

    public Summon(Controller owner, Companion partner) {
        this.owner = owner;
        this.partner = partner;
    }

    public void dismiss() {
        if (owner.summonCompanion == this) {
            owner.summonCompanion = null;
        }
    }

    public void confirm() {
        Lane session = owner.northKingdom;
        owner.lane.teyvatList.addAll(session.teyvatList);
        owner.lane.genshinList.addAll(session.genshinList);
        session.teyvatList.clear();
        session.genshinList.clear();
        owner.lane.notifyChanged();
    }
}
