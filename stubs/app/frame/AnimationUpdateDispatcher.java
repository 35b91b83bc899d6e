// Stands in for exoplayer's audio-focus listener type that the player's component listener joins.
package app.frame;

public interface AnimationUpdateDispatcher {
}
