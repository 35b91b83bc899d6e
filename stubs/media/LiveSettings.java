// Stands in for exoplayer's MediaItem.LiveConfiguration: how far behind live playback stays.
package media;

public final class LiveSettings implements BundleStorable {
    public static final String KEY_TARGET_OFFSET_MS = Integer.toString(0, 36);
    public static final String KEY_MIN_OFFSET_MS = Integer.toString(1, 36);
    public static final String KEY_MAX_OFFSET_MS = Integer.toString(2, 36);
    public static final BundleCreator CREATOR = bundle -> new LiveSettings(
            bundle.getLong(KEY_TARGET_OFFSET_MS, -9223372036854775807L),
            bundle.getLong(KEY_MIN_OFFSET_MS, -9223372036854775807L),
            bundle.getLong(KEY_MAX_OFFSET_MS, -9223372036854775807L));

    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;

    public LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
    }
}
