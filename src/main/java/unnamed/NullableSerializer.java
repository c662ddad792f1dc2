/*
 * Wraps an element serializer so that a possibly null value can be written and read. serialize and
 * deserialize use the null mark of the encoder or decoder and hand only non-null values to the
 * element serializer, while the descriptor wraps the element's descriptor as nullable.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.SerialDescriptorForNullable;

public final class NullableSerializer implements KSerializer {
   public final KSerializer elementSerializer;
   /**
    * Built once in the constructor from the element serializer's descriptor.
    */
   public final SerialDescriptorForNullable descriptor;

   public NullableSerializer(KSerializer elementSerializer) {
      elementSerializer.getClass();
      this.elementSerializer = elementSerializer;
      this.descriptor = new SerialDescriptorForNullable(elementSerializer.getDescriptor());
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Object value;
      // When decoder.decodeNotNullMark() is false the result is null, and the element serializer is not used.
      if (decoder.decodeNotNullMark()) {
         value = decoder.decodeSerializableValue((KSerializer)this.elementSerializer);
      } else {
         value = decoder.decodeNull();
      }

      return value;
   }

   /**
    * Equality requires the exact same class and equal element serializers, so two wrappers around
    * equal serializers compare as equal.
    */
   @Override public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && NullableSerializer.class == other.getClass()) {
         NullableSerializer that = (NullableSerializer)other;
         return !AppUtils3.objectsEqual(this.elementSerializer, that.elementSerializer) ? false : true;
      } else {
         return false;
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   /**
    * Consistent with equals, which compares only the element serializer.
    */
   @Override public int hashCode() {
      return this.elementSerializer.hashCode();
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Null goes to encoder.encodeNull(), so the element serializer never receives null.
      if (value != null) {
         encoder.encodeSerializableValue((KSerializer)this.elementSerializer, value);
      } else {
         encoder.encodeNull();
      }
   }
}
