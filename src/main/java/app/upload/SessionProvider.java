package app.upload;

/** Gives the upload session to use, made when first asked for. */
public interface SessionProvider {
    Object get();
}
