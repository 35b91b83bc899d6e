// Stands in for exoplayer's player-command listener type that the player's component listener joins.
package app.frame;

public interface Renderable {
}
