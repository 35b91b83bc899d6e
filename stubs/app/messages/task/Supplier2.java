// Stands in for exoplayer's text/metadata output type that the player's component listener joins.
package app.messages.task;

public interface Supplier2 {
}
