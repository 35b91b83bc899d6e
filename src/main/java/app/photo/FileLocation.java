package app.photo;

/** Where a file (or one size of a photo) lies on the server. */
public interface FileLocation {
}
