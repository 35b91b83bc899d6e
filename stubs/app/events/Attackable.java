// Stands in for exoplayer's audio renderer event listener type that the player's component listener joins.
package app.events;

public interface Attackable {
}
