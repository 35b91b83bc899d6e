package app.upload;

/** Starts an upload on the session the provider gives. */
public interface PhotoUploader {
    void uploadPhoto(SessionProvider provider);
}
