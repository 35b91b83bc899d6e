// Stands in for exoplayer's Bundleable: a value the player can store in a Bundle.
package app.frame;

public interface ReunionTarget {
}
