package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * Receives one result. An implementation overrides either method; each hands the value to the
 * other, so callers may use either name.
 */
public interface Callback {

    default void onResult(Object result) {
        dispatch(result);
    }

    default void dispatch(Object value) {
        onResult(value);
    }

    /** The same delivery under the name the sticker loaders call. */
    default void invoke(Object value) {
        onResult(value);
    }

    /** A picked item, delivered as the result. */
    default void accept(Object value) {
        onResult(value);
    }

    /** A long result (an id or a time), delivered as the result. */
    default void apply(long value) {
        onResult(value);
    }

    /** A loaded sticker set (or null), under the name the sticker controller calls. */
    default void onSet(Object set) {
        onResult(set);
    }

    /** Progress of a running job (0..1), delivered as the result. */
    default void onProgress(float progress) {
        onResult(progress);
    }

    /** A keyboard height measurement, delivered as the result. */
    default void onKeyboardHeightChanged(int height) {
        onResult(height);
    }
}
