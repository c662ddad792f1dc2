/*
 * kotlinx.serialization serializer for single characters, shared through INSTANCE. Its descriptor
 * is taken from the library's built-in Char serializer. Deserialization reads one char from the
 * decoder, and serialization writes one char to the encoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CharSerializer implements KSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final SerialDescriptor DESCRIPTOR = kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.CharCompanionObject.INSTANCE).getDescriptor();

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeChar();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Casts the value to Character; any other type throws ClassCastException.
        encoder.encodeChar((Character) obj);
    }
}
