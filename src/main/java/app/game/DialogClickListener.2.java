package app.game;

import app.model.ChildView;

public final class DialogClickListener {
    public final ChildView childView;
    public final int length;


    /**
     * Holds a child view and a length, both fixed at construction.
     */
    public DialogClickListener(ChildView childView, int length) {
        this.childView = childView;
        this.length = length;
    }
}
