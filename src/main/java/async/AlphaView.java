package async;

/** A step run with the value of earlier work that succeeded; returns the next work. */
public interface AlphaView {
    Deferred onSuccess(Object value);
}
