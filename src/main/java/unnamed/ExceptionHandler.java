/*
 * Handles a Throwable alongside a ContextElementSet; implementations may propagate reflective-call
 * exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends KeyHolder {
    public abstract void handleException(ContextElementSet contextElementSet, Throwable throwable)
            throws IllegalAccessException, InvocationTargetException;
}
