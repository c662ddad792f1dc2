/*
 * Builds an enum's serialization descriptor by hand. Callers add each element's name and optional
 * flag in value order, and the two parallel lists answer every index-based query.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/** Describes an enum for serialization: serialName and one element per enum value, added in order. */
class EnumTypeDescriptor(override val serialName: String, expectedCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(expectedCount)
    private val optional = ArrayList<Boolean>(expectedCount)

    override val kind: SerialKind get() = SerialKind.ENUM

    override val elementsCount: Int get() = names.size

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]

    /**
     * A name that was never added yields CompositeDecoder.UNKNOWN_NAME instead of indexOf's -1.
     */
    override fun getElementIndex(name: String): Int {
        val index = names.indexOf(name)
        return if (index >= 0) index else kotlinx.serialization.encoding.CompositeDecoder.UNKNOWN_NAME
    }

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    /**
     * Each enum element is described by this same descriptor.
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor = this

    override fun isElementOptional(index: Int): Boolean = optional[index]

    /**
     * For an enum Color with RED and BLUE added, this prints Color(RED, BLUE).
     */
    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
