package unnamed

/** Integer offsets packed into a long: x in the high 32 bits, y in the low 32 bits. */
object IntOffsets {
    const val ZERO: Long = 0L

    @JvmStatic
    fun of(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
