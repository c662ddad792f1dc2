/*
 * Holds two static defaults: flags of zero and a timeout taken from TimeConstants.DEFAULT_TIMEOUT.
 */
package unnamed;

public abstract class Defaults4 {
    public static final int DEFAULT_FLAGS;
    public static final long DEFAULT_TIMEOUT;

    static {
        DEFAULT_FLAGS = 0;
        DEFAULT_TIMEOUT = TimeConstants.DEFAULT_TIMEOUT;
    }
}
