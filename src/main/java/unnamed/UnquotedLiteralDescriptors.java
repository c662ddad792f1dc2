/*
 * Holds one shared kotlinx.serialization primitive descriptor of STRING kind, registered under the
 * JsonUnquotedLiteral serial name.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public abstract class UnquotedLiteralDescriptors
{
    public static final SerialDescriptor unquotedLiteralDescriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonUnquotedLiteral", PrimitiveKind.STRING.INSTANCE);
}
