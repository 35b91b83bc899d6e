package app.effects;

/** One puff of a smoke effect: where it starts, how high it may rise and how fast. */
public class SmokeItem {
    public final float x;
    public float maxHeight, riseSpeed;

    public SmokeItem(float x) {
        this.x = x;
    }

    public void scale(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void label(float riseSpeed) {
        this.riseSpeed = riseSpeed;
    }
}
