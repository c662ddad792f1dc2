package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/** Serializes the values of one enum; overriddenDescriptor, when set, replaces the one made from values. */
class EnumTypeSerializer(
    @JvmField val serialName: String,
    @JvmField val values: Array<out Enum<*>>,
    @JvmField val overriddenDescriptor: SerialDescriptor?
)
