// Stands in for exoplayer's video renderer event listener type that the player's component listener joins.
package app.media;

public interface ElementGuide {
}
