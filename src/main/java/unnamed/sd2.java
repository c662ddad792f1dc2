package unnamed;

/** The delay before the given retry, in milliseconds. */
public interface sd2 {
    long delayMillis(int retry);
}
