package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

/** Receives an item picked in a sheet: what was picked, the item or cell it came from, and a flag. */
public interface ViewHelper {
    void onResult(Object picked, Object source, Object flag);

    /** The sheet's name for the same hand-over. */
    default void applyState(Object picked, Object source, Object flag) {
        onResult(picked, source, flag);
    }
}
