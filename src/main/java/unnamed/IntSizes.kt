package unnamed

/** Integer sizes packed into a long: width in the high 32 bits, height in the low 32 bits. */
object IntSizes {
    @JvmStatic
    fun of(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    @JvmStatic
    fun width(size: Long): Int = (size shr 32).toInt()

    @JvmStatic
    fun height(size: Long): Int = (size and 0xffffffffL).toInt()
}
