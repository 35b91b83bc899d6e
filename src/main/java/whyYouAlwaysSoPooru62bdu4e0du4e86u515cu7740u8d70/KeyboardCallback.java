package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/**
 * Takes a result made of two parts. A location picker hands over (message, media area) under its
 * own name, which is the same call.
 */
public interface KeyboardCallback {

    void accept(Object first, Object second);

    default void onLocationSelected(Object message, Object area) {
        accept(message, area);
    }
}
