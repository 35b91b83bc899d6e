package app.media2;

/**
 * Runs a player's transitions; the tasks it posts name it as their owner.
 */
public final class AnimHelper {
}
