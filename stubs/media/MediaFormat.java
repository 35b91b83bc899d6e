// Stands in for exoplayer's Format: a track's id and MIME types.
package media;

public final class MediaFormat implements BundleStorable {
    public static final String KEY_ID = Integer.toString(0, 36);
    public static final String KEY_CONTAINER_MIME_TYPE = Integer.toString(1, 36);
    public static final String KEY_SAMPLE_MIME_TYPE = Integer.toString(2, 36);
    public static final BundleCreator CREATOR = bundle -> new MediaFormat(bundle.getString(KEY_ID),
            bundle.getString(KEY_CONTAINER_MIME_TYPE), bundle.getString(KEY_SAMPLE_MIME_TYPE));

    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;

    public MediaFormat(String id, String containerMimeType, String sampleMimeType) {
        this.id = id;
        this.containerMimeType = containerMimeType;
        this.sampleMimeType = sampleMimeType;
    }
}
