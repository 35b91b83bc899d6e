package app.game;

/**
 * The scope a suspendable block runs in.
 */
public interface Character {
}
