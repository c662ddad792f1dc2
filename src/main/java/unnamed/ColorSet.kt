package unnamed

/** The colours of a control: background and content, when enabled and when disabled (packed colour values). */
class ColorSet(
    @JvmField val background: Long,
    @JvmField val content: Long,
    @JvmField val disabledBackground: Long,
    @JvmField val disabledContent: Long
) {
    fun background(enabled: Boolean): Long = if (enabled) background else disabledBackground

    fun content(enabled: Boolean): Long = if (enabled) content else disabledContent
}
