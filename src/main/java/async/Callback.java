package async;

/** A step run when earlier work is done; gets that work and returns this step's result. */
public interface Callback {
    Object onComplete(PendingResult result);
}
