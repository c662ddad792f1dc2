/*
 * Abstract base on FailedFuture that exposes a zero default flag constant.
 */
package unnamed;

public abstract class AbstractMediaTask extends FailedFuture {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
