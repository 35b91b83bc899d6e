/*
 * Declares an abstract class implementing GameMarker, with only an empty constructor.
 */
package whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70;

public abstract class BaseSearchItem implements GameMarker {
    public BaseSearchItem() {
    }
}
