/*
 * Holds shared mutable state: a GameData instance, a 256-slot int buffer, several public index
 * counters and a world-active flag.
 */
package app.state;

import StatusFlags.GameData;

public final class StateHolder {

    public final GameData helper = new GameData();
    public final int[] buffer = new int[256];

    public int primaryIndex;
    public int secondaryIndex;
    public int tertiaryIndex;
    public int elementIndex;
    public int quaternaryIndex;
    public int reunionIndex;
    public boolean worldActive;
}
