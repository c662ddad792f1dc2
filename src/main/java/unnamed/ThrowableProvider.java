/*
 * Supplies a Throwable through its one method, getThrowable.
 */
package unnamed;

public interface ThrowableProvider {
    Throwable getThrowable();
}
