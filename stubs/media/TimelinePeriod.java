// Stands in for exoplayer's Timeline.Period: one period of a window, its length and its ads.
package media;

import ads.AdState;

public final class TimelinePeriod implements BundleStorable {
    public static final String KEY_WINDOW_INDEX = Integer.toString(0, 36);
    public static final String KEY_DURATION_US = Integer.toString(1, 36);
    public static final String KEY_POSITION_IN_WINDOW_US = Integer.toString(2, 36);
    public static final String KEY_PLACEHOLDER = Integer.toString(3, 36);
    public static final String KEY_AD_STATE = Integer.toString(4, 36);

    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public AdState adState = AdState.NONE;
    public boolean isPlaceholder;

    public TimelinePeriod set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
            AdState adState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adState = adState;
        this.isPlaceholder = isPlaceholder;
        return this;
    }
}
