package unnamed;

/**
 * Walks timed items one by one: next() moves to the following item and tells whether there is
 * one; the start and end times are those of the current item.
 */
public interface TimedIterator {
    long getStartTimeUs();

    long getEndTimeUs();

    boolean next();
}
