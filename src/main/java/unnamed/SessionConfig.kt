/*
 * Holds the cached session settings as a value type with a hand-written kotlinx.serialization
 * serializer. equals, hashCode and toString cover all five fields, and serializer() hands out one
 * shared stateless object that writes the fields by index and reads them back in whatever order
 * the input gives. Every element is nullable and marked optional, so input that lacks a field
 * decodes to null for it rather than failing.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * The cached session settings: whether sessions are reported, the sampling rate, the session
 * restart timeout and how long the cache stays valid (all null until fetched), stored as JSON.
 */
class SessionConfig(
    @JvmField val sessionEnabled: Boolean?,
    @JvmField val sessionSamplingRate: Double?,
    @JvmField val sessionRestartTimeout: Int?,
    @JvmField val cacheDuration: Int?,
    @JvmField val cacheUpdatedTime: Long?,
) {
    /**
     * Two configs are equal only when all five fields match, where null matches only null.
     */
    override fun equals(other: Any?): Boolean =
        other is SessionConfig &&
            sessionEnabled == other.sessionEnabled &&
            sessionSamplingRate == other.sessionSamplingRate &&
            sessionRestartTimeout == other.sessionRestartTimeout &&
            cacheDuration == other.cacheDuration &&
            cacheUpdatedTime == other.cacheUpdatedTime

    /**
     * Folds the fields with the usual 31 multiplier, adding each Int as its own value and each
     * null as 0. For example, with only cacheDuration = 3 set: 0, 0, 0, then 0*31+3 = 3, then
     * 3*31+0 = 93.
     */
    override fun hashCode(): Int {
        var result = sessionEnabled?.hashCode() ?: 0
        result = 31 * result + (sessionSamplingRate?.hashCode() ?: 0)
        result = 31 * result + (sessionRestartTimeout ?: 0)
        result = 31 * result + (cacheDuration ?: 0)
        result = 31 * result + (cacheUpdatedTime?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed name is SessionConfigs, the same as the serial name in the descriptor.
     */
    override fun toString(): String =
        "SessionConfigs(sessionEnabled=$sessionEnabled, sessionSamplingRate=$sessionSamplingRate, " +
            "sessionRestartTimeout=$sessionRestartTimeout, cacheDuration=$cacheDuration, " +
            "cacheUpdatedTime=$cacheUpdatedTime)"

    companion object {
        /**
         * Returns the single private object, so all callers share one serializer.
         */
        fun serializer(): KSerializer<SessionConfig> = Serializer
    }

    private object Serializer : KSerializer<SessionConfig> {
        /**
         * The order of the elements fixes the indexes 0 to 4 that serialize and deserialize use;
         * reordering them here would shift every index.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SessionConfigs") {
            element("sessionEnabled", Boolean.serializer().nullable.descriptor, isOptional = true)
            element("sessionSamplingRate", Double.serializer().nullable.descriptor, isOptional = true)
            element("sessionRestartTimeout", Int.serializer().nullable.descriptor, isOptional = true)
            element("cacheDuration", Int.serializer().nullable.descriptor, isOptional = true)
            element("cacheUpdatedTime", Long.serializer().nullable.descriptor, isOptional = true)
        }

        /**
         * Writes all five elements in index order, null ones included, through the nullable form
         * of each element serializer.
         */
        override fun serialize(encoder: Encoder, value: SessionConfig) {
            encoder.encodeStructure(descriptor) {
                encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.sessionEnabled)
                encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.sessionSamplingRate)
                encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.sessionRestartTimeout)
                encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.cacheDuration)
                encodeNullableSerializableElement(descriptor, 4, Long.serializer(), value.cacheUpdatedTime)
            }
        }

        override fun deserialize(decoder: Decoder): SessionConfig = decoder.decodeStructure(descriptor) {
            var enabled: Boolean? = null
            var samplingRate: Double? = null
            var restartTimeout: Int? = null
            var cacheDuration: Int? = null
            var cacheUpdatedTime: Long? = null
            // decodeElementIndex yields indexes in input order, so fields may arrive in any order.
            // A field that appears twice keeps its later value, and the loop ends only at
            // DECODE_DONE.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> enabled = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer())
                    1 -> samplingRate = decodeNullableSerializableElement(descriptor, 1, Double.serializer())
                    2 -> restartTimeout = decodeNullableSerializableElement(descriptor, 2, Int.serializer())
                    3 -> cacheDuration = decodeNullableSerializableElement(descriptor, 3, Int.serializer())
                    4 -> cacheUpdatedTime = decodeNullableSerializableElement(descriptor, 4, Long.serializer())
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw IllegalArgumentException("Unexpected index $index")
                }
            }
            // Any field that never appeared in the input is still null here.
            SessionConfig(enabled, samplingRate, restartTimeout, cacheDuration, cacheUpdatedTime)
        }
    }
}
