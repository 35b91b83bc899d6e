// Stands in for exoplayer's Rating: the key its subtypes store their type under.
package media;

public abstract class RatingBase implements BundleStorable {
    public static final String KEY_RATING_TYPE = Integer.toString(0, 36);
}
