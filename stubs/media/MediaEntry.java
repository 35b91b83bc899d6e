// Stands in for exoplayer's MediaItem as a timeline window holds it: its id and where it plays from.
package media;

import android.net.Uri;
import android.os.Bundle;

public final class MediaEntry implements BundleStorable {
    public static final String KEY_MEDIA_ID = Integer.toString(0, 36);
    public static final String KEY_URI = Integer.toString(1, 36);
    public static final MediaEntry EMPTY = new MediaEntry("", null);
    public static final BundleCreator CREATOR = bundle -> new MediaEntry(
            bundle.getString(KEY_MEDIA_ID, ""), bundle.getParcelable(KEY_URI));

    public final String mediaId;
    public final Uri uri;

    public MediaEntry(String mediaId, Uri uri) {
        this.mediaId = mediaId;
        this.uri = uri;
    }
}
