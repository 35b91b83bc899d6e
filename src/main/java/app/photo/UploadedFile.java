package app.photo;

import org.telegram.tgnet.TLObject;

/** A file that was uploaded and that a later request names. */
public abstract class UploadedFile extends TLObject {
}
