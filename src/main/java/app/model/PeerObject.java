package app.model;

/**
 * A user or chat found by its username.
 */
public interface PeerObject {
}
