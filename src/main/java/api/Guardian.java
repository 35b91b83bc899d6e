/*
 * Runs one of two jobs against a shared world, picked by the mode fixed at construction: a world
 * update, or handing the world's pending companion to its handler.
 */
package api;

public final class Guardian
        implements Runnable {

    public final int mode;
    public final World world;

    public Guardian(World world, int i) {
        mode = i;
        this.world = world;
    }

    @Override
    public final void run() {

        // Only mode 0 runs the update; any other value, such as 1 or -1, takes the companion
        // handoff path.
        switch (mode) {
            case 0:
                world.update(null,
                        true,
                        null);
                return;
            default:
                // Hand over the pending companion once, then clear it
                Companion pending = world.pendingCompanion;
                if (pending != null) {
                    world.handler.receive(pending);
                    world.pendingCompanion = null;
                }
                return;
        }
    }

}
