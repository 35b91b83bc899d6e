// Stands in for exoplayer's Timeline.Period: one period of a timeline.
package app.frame;

public final class ItemCursor {
}
