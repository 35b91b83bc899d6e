// Stands in for exoplayer's MimeTypes: tells a text (subtitle) MIME type from others.
package playerutil;

public final class MimeTypeUtil {
    private MimeTypeUtil() {}

    public static boolean isText(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        // Unlike exoplayer's isText, application/x-mp4-cea-608 and application/x-rawcc give false
        // here.
        return mimeType.startsWith("text/") || mimeType.equals("application/x-subrip")
                || mimeType.equals("application/ttml+xml") || mimeType.equals("application/cea-608")
                || mimeType.equals("application/cea-708") || mimeType.equals("application/x-mp4-vtt")
                || mimeType.equals("application/x-quicktime-tx3g") || mimeType.equals("application/pgs")
                || mimeType.equals("application/dvbsubs") || mimeType.equals("application/vobsub");
    }
}
