package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json

/** Whether json reads the values of descriptor (an enum) without regard to case. */
@OptIn(ExperimentalSerializationApi::class)
fun checkJsonNaming(json: Json, descriptor: SerialDescriptor): Boolean =
    json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
