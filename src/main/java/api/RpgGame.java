package api;

/** A player's movement: its speed, a factor that compounds with it for type 4, and its type. */
public final class RpgGame {
    public final int type;
    public float speed;
    public float factor = 1f;

    public RpgGame(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
