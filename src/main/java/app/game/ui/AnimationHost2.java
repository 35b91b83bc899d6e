/*
 * Holds one fixed Payload together with length, timeout and value fields that other code sets
 * directly.
 */
package app.game.ui;

public final class AnimationHost2 {

    public final Payload payload;
    public int length;
    public long timeout;
    public int value;

    public AnimationHost2(Payload payload) {
        this.payload = payload;
    }
}
