package unnamed;

/**
 * Supplies a value's descriptor and typed views; fetch takes a Continuation2.
 */
public interface ValueProvider3 {
   ValueDescriptor getTypeInfo();

   Double getDoubleValue();

   Boolean getFlag();

   Object fetch(Continuation2 continuation);
}
