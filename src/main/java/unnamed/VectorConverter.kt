package unnamed

/** Converts the values of an animated type to animation vectors and back. */
class VectorConverter(
    @JvmField val convertToVector: Function1<Any?, Any?>,
    @JvmField val convertFromVector: Function1<Any?, Any?>
) {
    fun toVector(value: Any?): AnimationVector = convertToVector.invoke(value) as AnimationVector

    fun fromVector(vector: AnimationVector): Any? = convertFromVector.invoke(vector)
}
