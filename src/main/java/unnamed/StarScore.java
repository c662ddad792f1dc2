/*
 * Holds a star rating as a maximum and a value, where -1 marks no rating yet; equality and hashing
 * use both fields.
 */
package unnamed;

import java.util.Arrays;

/** A rating of up to maxStars stars; unrated until a value is given (then value is -1). */
public final class StarScore extends BaseFlags {
    /**
     * Base-36 text of 1, which is "1"; valueKey below gives "2" the same way.
     */
    public static final String maxStarsKey = Integer.toString(1, 36);
    public static final String valueKey = Integer.toString(2, 36);

    public final int maxStars;
    public final float value;

    public StarScore(int maxStars) {
        this.maxStars = maxStars;
        this.value = -1.0f;
    }

    public StarScore(int maxStars, float value) {
        this.maxStars = maxStars;
        this.value = value;
    }

    /**
     * Only the exact value -1 counts as unrated, so any other value, 0 included, is a rating.
     */
    public boolean isRated() {
        return value != -1.0f;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StarScore)) {
            return false;
        }
        StarScore other = (StarScore) obj;
        return maxStars == other.maxStars && value == other.value;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{maxStars, value});
    }
}
