package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

/**
 * Where an image comes from: a local file, a web address or web file, a photo size or document
 * thumb (inline bytes, or a file on the server), or a whole document.
 */
public class ImageLocation {
    public String path;
    public WebFile webFile;
    public TLRPC.PhotoSize photoSize;
    public TLRPC.Photo photo;
    public TLRPC.Document document;
    /** The server file, when the image is downloaded. */
    public TLRPC.TL_inputDocumentFileLocation location;
    public long currentSize;

    public static ImageLocation getForPath(String path) {
        if (path == null) return null;
        ImageLocation l = new ImageLocation();
        l.path = path;
        return l;
    }

    public static ImageLocation getForWebFile(WebFile webFile) {
        if (webFile == null) return null;
        ImageLocation l = new ImageLocation();
        l.webFile = webFile;
        l.path = webFile.url;
        return l;
    }

    /** A size of a photo; the size learns the photo's file location. */
    public static ImageLocation getForPhoto(TLRPC.PhotoSize size, TLRPC.Photo photo) {
        if (size == null || photo == null) return null;
        ImageLocation l = forSize(size, photo.id, photo.access_hash, new TLRPC.TL_inputPhotoFileLocation());
        l.photo = photo;
        return l;
    }

    /** A thumb of a document. */
    public static ImageLocation getForDocument(TLRPC.PhotoSize size, TLRPC.Document document) {
        if (size == null || document == null) return null;
        ImageLocation l = forSize(size, document.id, document.access_hash, new TLRPC.TL_inputDocumentFileLocation());
        l.document = document;
        return l;
    }

    /** The whole document. */
    public static ImageLocation getForDocument(TLRPC.Document document) {
        if (document == null) return null;
        ImageLocation l = new ImageLocation();
        l.document = document;
        l.currentSize = document.size;
        l.location = new TLRPC.TL_inputDocumentFileLocation();
        l.location.id = document.id;
        l.location.access_hash = document.access_hash;
        l.location.thumb_size = "";
        return l;
    }

    private static ImageLocation forSize(TLRPC.PhotoSize size, long id, long accessHash, TLRPC.TL_inputDocumentFileLocation location) {
        if (size.location == null) {
            location.id = id;
            location.access_hash = accessHash;
            location.thumb_size = size.type;
            size.location = location;
        }
        ImageLocation l = new ImageLocation();
        l.photoSize = size;
        l.location = size.location;
        l.currentSize = size.size;
        return l;
    }

    /** The name the image's file and cache entries go by. */
    public String getKey() {
        if (photoSize != null) {
            return photoSize.bytes != null ? "stripped" + location.id + "_" + photoSize.type : FileLoader.getAttachFileName(photoSize);
        } else if (document != null) {
            return FileLoader.getAttachFileName(document);
        }
        return path;
    }
}
