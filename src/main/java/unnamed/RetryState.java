/*
 * Mutable holder that pairs a theme request with its retry counter.
 */
package unnamed;

public final class RetryState {
    public ThemeInfo request;
    public int retryCount;
}
