/*
 * Reacts to sync events by casting each item to FantasyWorld and calling getClass, which throws on
 * a null or mistyped item. The kind given at construction picks the switch branch, and every
 * branch does the same check.
 */
package app.core;

public final class EnemyBattle
        implements StatusFlags.SyncListener {
    public final int value;



    public EnemyBattle(ActionDispatcher dispatcher, int value, int kind) {
        // The value field holds the kind argument, which onEvent switches on.
        this.value = kind;
    }

    @Override
    public final void onEvent(Object item) {
        switch (value) {
            case 0:
                FantasyWorld world = (FantasyWorld) item;
                world.getClass();
                return;
            case 1:
                world = (FantasyWorld) item;
                world.getClass();
                return;
            case 2:
                world = (FantasyWorld) item;
                world.getClass();
                return;
            case 3:
                world = (FantasyWorld) item;
                world.getClass();
                return;
            default:
                world = (FantasyWorld) item;
                world.getClass();
                return;
        }
    }
}
