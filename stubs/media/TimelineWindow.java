// Stands in for exoplayer's Timeline.Window: one playable window of a timeline and its times.
package media;

public final class TimelineWindow implements BundleStorable {
    public static final Object FAKE_WINDOW_UID = new Object();
    public static final String KEY_MEDIA_ENTRY = Integer.toString(1, 36);
    public static final String KEY_PRESENTATION_START_TIME_MS = Integer.toString(2, 36);
    public static final String KEY_WINDOW_START_TIME_MS = Integer.toString(3, 36);
    public static final String KEY_ELAPSED_REALTIME_EPOCH_OFFSET_MS = Integer.toString(4, 36);
    public static final String KEY_IS_SEEKABLE = Integer.toString(5, 36);
    public static final String KEY_IS_DYNAMIC = Integer.toString(6, 36);
    public static final String KEY_LIVE_SETTINGS = Integer.toString(7, 36);
    public static final String KEY_IS_PLACEHOLDER = Integer.toString(8, 36);
    public static final String KEY_DEFAULT_POSITION_US = Integer.toString(9, 36);
    public static final String KEY_DURATION_US = Integer.toString(10, 36);
    public static final String KEY_FIRST_PERIOD_INDEX = Integer.toString(11, 36);
    public static final String KEY_LAST_PERIOD_INDEX = Integer.toString(12, 36);
    public static final String KEY_POSITION_IN_FIRST_PERIOD_US = Integer.toString(13, 36);

    public Object uid;
    public MediaEntry mediaEntry;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public LiveSettings liveSettings;
    public boolean isLive;
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    public TimelineWindow set(Object uid, MediaEntry mediaEntry, Object manifest, long presentationStartTimeMs,
            long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
            LiveSettings liveSettings, long defaultPositionUs, long durationUs, int firstPeriodIndex,
            int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        this.mediaEntry = mediaEntry != null ? mediaEntry : MediaEntry.EMPTY;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.isLive = liveSettings != null;
        this.liveSettings = liveSettings;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isPlaceholder = false;
        return this;
    }
}
