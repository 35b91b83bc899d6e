// Stands in for exoplayer's StarRating: a rating of some stars out of a maximum, or none yet.
package media;

public final class StarRating extends RatingBase {
    public static final String KEY_MAX_STARS = Integer.toString(1, 36);
    public static final String KEY_STAR_RATING = Integer.toString(2, 36);

    public final int maxStars;
    public final float starRating;

    public StarRating(int maxStars) {
        if (maxStars <= 0) {
            throw new IllegalArgumentException("maxStars must be a positive integer");
        }
        this.maxStars = maxStars;
        this.starRating = -1.0F;
    }

    public StarRating(int maxStars, float starRating) {
        if (maxStars <= 0) {
            throw new IllegalArgumentException("maxStars must be a positive integer");
        }
        if (starRating < 0.0F || starRating > maxStars) {
            throw new IllegalArgumentException("starRating is out of range [0, maxStars]");
        }
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    public boolean isRated() {
        return starRating != -1.0F;
    }
}
