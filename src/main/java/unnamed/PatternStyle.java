package unnamed;

/**
 * The GestureIndicator of the pattern grid (input type 1).
 */
public final class PatternStyle extends GestureIndicator {
    public PatternStyle() {
        super(1);
    }
}
