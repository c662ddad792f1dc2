/*
 * A rating value made of two flags, which alone decide equality and hash, so two separate
 * instances with the same flags compare equal.
 */
package unnamed;

import java.util.Arrays;

/** A thumbs-up or thumbs-down rating, or none while unrated. */
public final class ThumbScore extends BaseFlags {
    public static final String ratedKey = Integer.toString(1, 36);
    public static final String thumbsUpKey = Integer.toString(2, 36);

    public final boolean isRated;
    public final boolean isThumbsUp;

    /**
     * Unrated: both flags false, so every unrated score equals every other unrated score.
     */
    public ThumbScore() {
        this.isRated = false;
        this.isThumbsUp = false;
    }

    /**
     * Rated, with the direction given; for example, new ThumbScore(false) is a rated thumbs-down.
     */
    public ThumbScore(boolean isThumbsUp) {
        this.isRated = true;
        this.isThumbsUp = isThumbsUp;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ThumbScore)) {
            return false;
        }
        ThumbScore other = (ThumbScore) obj;
        return isRated == other.isRated && isThumbsUp == other.isThumbsUp;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{isRated, isThumbsUp});
    }
}
