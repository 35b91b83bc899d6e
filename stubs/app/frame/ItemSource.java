// Stands in for exoplayer's Timeline.Window: one window of a timeline.
package app.frame;

public final class ItemSource {
}
