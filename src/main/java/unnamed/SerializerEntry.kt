package unnamed

import kotlinx.serialization.KSerializer

/** A serializer registered under a name. */
class SerializerEntry(@JvmField val name: String, @JvmField val provider: SerializerWrapper)

/** Hands out one serializer, whatever type arguments it is asked for. */
class SerializerWrapper(@JvmField val serializer: KSerializer<*>) {
    fun provide(typeArguments: List<KSerializer<*>>): KSerializer<*> = serializer
}
