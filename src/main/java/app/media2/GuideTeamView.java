package app.media2;

/**
 * The on-screen guide of a player; the tasks it posts name it as their owner.
 */
public final class GuideTeamView {
}
