package app.backend.settings;

import app.photo.UploadedFile;

/** A file a request names: one that was uploaded in parts (TLRPC.TL_inputFile is the kind in use). */
public abstract class ControlPanel extends UploadedFile implements model.Realm {
}
