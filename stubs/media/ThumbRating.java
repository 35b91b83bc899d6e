// Stands in for exoplayer's ThumbRating: thumbs up, thumbs down, or not rated.
package media;

public final class ThumbRating extends RatingBase {
    public static final String KEY_RATED = Integer.toString(1, 36);
    public static final String KEY_IS_THUMBS_UP = Integer.toString(2, 36);

    public final boolean rated;
    public final boolean isThumbsUp;

    public ThumbRating() {
        rated = false;
        isThumbsUp = false;
    }

    public ThumbRating(boolean isThumbsUp) {
        rated = true;
        this.isThumbsUp = isThumbsUp;
    }
}
