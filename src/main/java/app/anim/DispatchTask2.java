/*
 * Runnable that performs one of four actions on a LocationShareFragment, picked by the mode fixed
 * at construction. Each run reads GameHelper.baseValue afresh and passes it, with the fragment, to
 * the element loaded for the fragment's session in modes 1 and 2.
 */
package app.anim;

import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.GameHelper;

public final class DispatchTask2 implements Runnable {

    public final int mode;
    public final LocationShareFragment target;

    public DispatchTask2(LocationShareFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int code = GameHelper.baseValue;
        switch (mode) {
            case 0:
                target.pending.clear();
                target.setEnabled(true);
                break;
            case 1:
                GameHelper.loadElement(target.session)
                        .apply(code, target);
                break;
            case 2:
                // Both flags are set before the apply call, so that call sees the fragment
                // inactive and visible.
                target.active = false;
                target.visible = true;
                GameHelper.loadElement(target.session)
                        .apply(code, target, Boolean.FALSE);
                break;
            // Every mode other than 0, 1 or 2, negatives included, ends here.
            default:
                target.locked = false;
                break;
        }
    }
}
