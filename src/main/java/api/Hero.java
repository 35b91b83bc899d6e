package api;

/** One point of a painted stroke, in canvas coordinates. */
public class Hero {
    public final float x, y;

    public Hero(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
