package app.backend.settings;

import org.telegram.tgnet.TLObject;

/** A file a request names: one that was uploaded in parts (TLRPC.TL_inputFile is the kind in use). */
public abstract class ControlPanel extends app.photo.UploadedFile implements model.Realm {
}
