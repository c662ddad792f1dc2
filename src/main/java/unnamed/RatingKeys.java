package unnamed;

/** The bundle key under which every rating keeps its type (0 heart, 2 stars, 3 thumbs). */
public final class RatingKeys {
    public static final String KEY_TYPE = Integer.toString(0, 36);
    public static final String typeKey = KEY_TYPE;

    private RatingKeys() {
    }
}
