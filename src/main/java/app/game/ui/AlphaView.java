/*
 * Runnable that switches the target's active flag: index 0 deactivates it and any other index
 * activates it.
 */
package app.game.ui;

public final class AlphaView implements Runnable {
    public final int index;
    public final ToggleTarget target;
    public AlphaView(ToggleTarget target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                target.setActive(false);
                break;
            // Any nonzero index, including negative ones, takes this branch.
            default:
                target.setActive(true);
                break;
        }
    }
}
