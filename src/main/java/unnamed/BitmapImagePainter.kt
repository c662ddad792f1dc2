package unnamed

/** Paints the part of [image] at [srcOffset] of [srcSize] (packed ints) scaled to the whole drawing area. */
class BitmapImagePainter(
    @JvmField val image: AndroidImage,
    @JvmField val srcOffset: Long,
    @JvmField val srcSize: Long
) : Painter() {
    private var alpha = 1.0f

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun getIntrinsicSize(): Long =
        AnimatorFactory.packSize(IntSizes.width(srcSize).toFloat(), IntSizes.height(srcSize).toFloat())

    override fun onDraw(drawScope: DrawScope) {
        val size = drawScope.size
        val dstSize = IntSizes.of(Math.round(PackedSize.getWidth(size)), Math.round(PackedSize.getHeight(size)))
        val paint = CanvasPaint()
        paint.setAlpha(alpha)
        drawScope.drawContext.getCanvas().drawImageRect(image, srcOffset, srcSize, IntOffsets.ZERO, dstSize, paint)
    }
}
