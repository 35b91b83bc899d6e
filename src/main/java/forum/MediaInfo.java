package forum;

/** The media of a topic's icon: a photo, or a document with preview thumbs. */
public class MediaInfo {
    public PhotoInfo photo;
    public DocumentInfo document;
}
