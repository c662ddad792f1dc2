/*
 * Single emit call that takes a value and a Kotlin Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueEmitter {
    public Object emit(Object value, Continuation cont);
}
