package unnamed

import android.graphics.Bitmap

/** An image backed by an Android bitmap. */
class AndroidImage(@JvmField val bitmap: Bitmap) : CanvasImage
