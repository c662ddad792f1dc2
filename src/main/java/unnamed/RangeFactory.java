package unnamed;

/** Makes a range of values from its start and end. */
public interface RangeFactory {
    ValueRange createRange(int start, int end);
}
