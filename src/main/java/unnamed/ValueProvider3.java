package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Supplies a value's descriptor and typed views; fetch takes a Continuation.
 */
public interface ValueProvider3 {
   ValueDescriptor getTypeInfo();

   Double getDoubleValue();

   Boolean getFlag();

   Object fetch(Continuation continuation);
}
