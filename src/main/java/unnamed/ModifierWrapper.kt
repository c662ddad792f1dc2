package unnamed

/**
 * Marks the part of a modifier chain between itself and its [tail]: the elements placed between the
 * two belong to the wrapped part.
 */
class ModifierWrapper : UiModifier {
    /** The element that closes the wrapped part. */
    @JvmField
    val tail: UiModifier = Tail(this)

    class Tail(@JvmField val head: ModifierWrapper) : UiModifier
}
