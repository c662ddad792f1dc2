package unnamed

import android.graphics.Paint
import android.graphics.Shader

/** What the fill or stroke of a vector path is painted with. */
abstract class FillBrush {
    /** Sets up [paint] to paint with this brush at [alpha] (0 to 1). */
    abstract fun applyTo(paint: Paint, alpha: Float)
}

/** Paints with a shader (a gradient of the vector resource). */
class ShaderFillBrush(@JvmField val shader: Shader) : FillBrush() {
    override fun applyTo(paint: Paint, alpha: Float) {
        paint.shader = shader
        paint.alpha = Math.round(alpha * 255.0f)
    }
}

/** Paints with one colour, given as packed colour bits (ARGB in the high 32 bits). */
class SolidColorBrush(@JvmField val color: Long) : FillBrush() {
    override fun applyTo(paint: Paint, alpha: Float) {
        paint.shader = null
        val argb = (color ushr 32).toInt()
        paint.color = argb
        paint.alpha = Math.round(android.graphics.Color.alpha(argb) * alpha)
    }
}
