/*
 * When invoked, returns the one descriptor its kind selects, so each descriptor is fetched only
 * when a caller asks for it; any kind other than 1 to 4, 0 included, yields the array descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Supplies, on demand, the descriptor of one kind of JSON element: 1 primitive, 2 null,
 * 3 literal, 4 object, 5 array.
 */
public final class aj3 implements Function0 {
    public final byte kind;

    public aj3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 2:
                return JsonNullSerializer.descriptor;
            case 3:
                // The literal descriptor is built anew on every call, as a string primitive named
                // kotlinx.serialization.json.JsonLiteral.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 4:
                return JsonObject.Companion.serializer().getDescriptor();
            default:
                return JsonArray.Companion.serializer().getDescriptor();
        }
    }
}
