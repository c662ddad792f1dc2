package unnamed;

/** Where values are saved to: tells whether a value can be kept in the saved instance state as it is. */
public interface MergeContext {
    boolean canBeSaved(Object value);
}
