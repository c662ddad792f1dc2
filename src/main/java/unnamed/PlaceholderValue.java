package unnamed;

/** Stands for a text value that has not been given yet. */
public final class PlaceholderValue {
    public static final PlaceholderValue INSTANCE = new PlaceholderValue();

    private PlaceholderValue() {
    }
}
