/*
 * Defines a single conversion of a SaveRequest, given a coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Converter {
    Object convert(SaveRequest saveRequest, ContinuationImpl peekedFor);
}
