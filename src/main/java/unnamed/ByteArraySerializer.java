/*
 * Serializes a ByteArrayWrapper as a sequence of byte elements through the
 * PrimitiveArraySerializer hooks: decoding appends each element to a ByteArrayBuilder, toBuilder
 * seeds a builder from an existing array, and encoding writes each byte under the shared
 * descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer extends PrimitiveArraySerializer {
   public static final ByteArraySerializer instance = new ByteArraySerializer(ByteSerializer.instance);

   public ByteArraySerializer(KSerializer serializer) {
      super(serializer);
   }

   @Override
   public int collectionSize(Object array) {
      return ((ByteArrayWrapper) array).bytes.length;
   }

   @Override
   public void readElement(CompositeDecoder decoder, int index, Object builder) {
      ByteArrayBuilder arrayBuilder = (ByteArrayBuilder) builder;
      byte value = decoder.decodeElement(this.descriptor, index).getValue();
      // Counter2.increment runs on the builder before the byte is stored at the current size,
      // which then grows by one.
      Counter2.increment(arrayBuilder);
      arrayBuilder.bytes[arrayBuilder.size++] = value;
   }

   @Override
   public Object toBuilder(Object array) {
      byte[] bytes = ((ByteArrayWrapper) array).bytes;
      ByteArrayBuilder builder = new ByteArrayBuilder();
      builder.bytes = bytes;
      // The builder starts with size equal to the array length, so later readElement calls append
      // after the existing bytes.
      builder.size = bytes.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public Object empty() {
      return new ByteArrayWrapper(new byte[0]);
   }

   @Override
   public void writeContent(CompositeEncoder encoder, Object array, int size) {
      byte[] bytes = ((ByteArrayWrapper) array).bytes;
      // Only the first size bytes are written, and the encoder must be an ArrayCompositeEncoder or
      // the cast fails.
      for (int i = 0; i < size; i++) {
         SerialDescriptor2 descriptor = this.descriptor;
         ((ArrayCompositeEncoder) encoder).encodeElement(descriptor, i).encodeByte(bytes[i]);
      }
   }
}
