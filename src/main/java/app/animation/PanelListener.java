/*
 * A holder of two Rect2 values and an index, taken from a shared instance pool.
 */
package app.animation;

public final class PanelListener {
    public static final InstancePools.BattleUnit UNIT = new InstancePools.BattleUnit(20, 1);
    public Rect2 cache;
    public int index;
    public Rect2 length;

    public static PanelListener obtain() {
        final PanelListener panel = (PanelListener) UNIT.getInstance();
        // When the pool yields null, a new instance is created instead.
        return panel == null ? new PanelListener() : panel;
    }
}
