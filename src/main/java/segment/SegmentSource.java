package segment;

import StatusFlags.ResultCallback;

/** Receives the entry a newer one at the same position replaces. */
public interface SegmentSource extends ResultCallback {
}
