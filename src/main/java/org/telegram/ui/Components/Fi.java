package org.telegram.ui.Components;

/** A later step on an embedded player; kind 2 asks the page for its position after a seek. */
public final class Fi implements Runnable {
    public final Ni player;
    public final int kind;

    public Fi(Ni player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            player.positionChecks++;
            player.找回挂B的亲m的同时("pollPosition();");
        }
    }
}
