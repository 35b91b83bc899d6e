package app.anim;

/**
 * Receives an array of int values through one callback method.
 */
public interface ValuesCallback {
    void onValues(int[] values);
}
