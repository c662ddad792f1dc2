package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.internal.JsonDecodingException;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final SerialDescriptor descriptor = JsonNull.INSTANCE.serializer().getDescriptor();

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions4.asJsonDecoder(decoder);
        // Any non-null value at this position fails; only a null literal decodes to
        // JsonNull.INSTANCE.
        if (decoder.decodeNotNullMark()) {
            throw new JsonDecodingException("Expected 'null' literal");
        }
        decoder.decodeNull();
        return JsonNull.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value passed in is ignored; a null is always written.
        Preconditions4.requireJsonEncoder(encoder);
        encoder.encodeNull();
    }
}
