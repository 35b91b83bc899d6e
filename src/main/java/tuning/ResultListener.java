package tuning;

/** Receives the result of a background computation (null when there is none). */
public interface ResultListener {
    void onResult(Object result);
}
