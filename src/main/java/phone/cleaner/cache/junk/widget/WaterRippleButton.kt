/*
 * Draws a pill-shaped button: a drawable resource is rendered into a bitmap the size of the view,
 * and that bitmap is used as a shader to fill a centered rounded rectangle, with one line of text
 * centered on top. onMeasure must run before onDraw, because it computes the rectangle and
 * centering values that onDraw reads. Text is shrunk in place on textPaint until it fits. The
 * setters change the colors, the text paint and the background resource, and none of them triggers
 * a redraw.
 */
package phone.cleaner.cache.junk.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import applock.lockapps.fingerprint.password.locker.R

import common.AppContext

import utils.DimenUtil

open class WaterRippleButton(context: Context, attrs: AttributeSet?) :
    View(context, attrs, DEFAULT_STYLE) {

    /**
     * Cleared and ended in onDetachedFromWindow so its listeners can no longer call into a
     * detached view.
     */
    private var animator: ValueAnimator? = null

    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * Size of the rounded rectangle, set in onMeasure to 8/9 of the view width and 3/5 of its
     * height.
     */
    private var innerWidth = 0f
    private var innerHeight = 0f

    /**
     * Offsets that center the rectangle; the rect fields hold the same bounds in absolute form.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    private var rectLeft = 0f
    private var rectTop = 0f
    private var rectRight = 0f
    private var rectBottom = 0f

    /**
     * Cached rendering of bgResId at the current view size.
     */
    private var bitmap: Bitmap? = null
    /**
     * These hold resolved color ints, not resource ids.
     */
    private var startColor = 0
    private var endColor = 0

    private val shaderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var bgResId = R.drawable.junk_bg_button_confirm_select

    /**
     * A plain property with no setter logic, so a new value shows only on the next redraw.
     */
    var text = ""

    init {
        val res = context.resources
        startColor = res.getColor(R.color.primary_red)
        endColor = res.getColor(R.color.primary_red_70)
        textPaint.color = Color.WHITE
        textPaint.textSize = DimenUtil.dimen(AppContext.getContext(), 16f)
    }

    /**
     * Sized to the view's current width and height, not to the drawable's intrinsic size, so
     * bitmap pixels match view coordinates one to one.
     */
    fun drawableToBitmap(drawable: GradientDrawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            this.width,
            this.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Any Throwable raised while tearing down the animator is swallowed, so detaching cannot
        // crash.
        try {
            animator?.let {
                animator?.removeAllUpdateListeners()
                animator?.removeAllListeners()
                animator?.end()
                animator?.cancel()
                animator = null
            }
        } catch (_: Throwable) {

        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val linearGradient = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            intArrayOf(startColor, endColor), null, Shader.TileMode.CLAMP
        )

        // The bitmap is built once and cached; it is rebuilt while null or when the view size
        // changes. A resource that is
        // not a GradientDrawable, or a zero-size view, throws here, which leaves it null and skips
        // the rounded rect for this frame.
        if (null == bitmap || bitmap?.width != width || bitmap?.height != height) {
            try {
                val background: GradientDrawable =
                    context.resources.getDrawable(bgResId) as GradientDrawable
                //把xml文件转换为bitemap
                bitmap = drawableToBitmap(background)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The CLAMP shader is anchored at the view origin, so the rectangle shows the matching
        // central region of the bitmap; the corner radius is 40 converted by DimenUtil.
        if (null != bitmap) {
            shaderPaint.shader =
                BitmapShader(bitmap as Bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            canvas.drawRoundRect(
                RectF(rectLeft, rectTop, rectRight, rectBottom),
                DimenUtil.dimen(AppContext.getContext(), 40f),
                DimenUtil.dimen(AppContext.getContext(), 40f),
                shaderPaint
            )
        }

        val linearGradient1 = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            intArrayOf(startColor, endColor), null, Shader.TileMode.CLAMP
        )
        // Runs only if the first build attempt failed; on success, the same inner rectangle is
        // painted again with shaderPaint.
        if (null == bitmap) {
            try {
                val background: GradientDrawable =
                    context.resources.getDrawable(bgResId) as GradientDrawable
                //把xml文件转换为bitemap
                bitmap = drawableToBitmap(background)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (null != bitmap) {
            fillPaint.shader =
                BitmapShader(bitmap as Bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            canvas.drawRoundRect(
                RectF(offsetX, offsetY, innerWidth + offsetX, innerHeight + offsetY),
                DimenUtil.dimen(AppContext.getContext(), 40f),
                DimenUtil.dimen(AppContext.getContext(), 40f),
                shaderPaint
            )
        }
        // Each pass lowers the paint's size by 1 until the text is at least 30 px narrower than
        // the inner rect, or the size reaches 1. The smaller size stays on textPaint, so later draws never grow it back
        // unless setTextSize is called.
        while (textPaint.textSize > 1f && textPaint.measureText(text) > innerWidth - 30f) {
            // For example, with innerWidth 800 the loop stops once the text measures 770 or less.
            textPaint.textSize = textPaint.textSize + -1f
        }
        val length = textPaint.measureText(text)
        // Centers the text horizontally; with viewWidth 900 and a text length of 300, x is 300.
        val x = (viewWidth - length) / 2
        //处理y点
        val fontMetrics = textPaint.fontMetrics
        // Baseline that centers the glyph box vertically; with viewHeight 100, ascent -40 and
        // descent 10, y = 50 + (40 − 10) / 2 = 65.
        val y =
            viewHeight / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2
        canvas.drawText(text, x, y, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth.toFloat()
        viewHeight = measuredHeight.toFloat()
        // For a 900×150 view, the rectangle is 800×90 with offsets 50 and 30, giving bounds (50,
        // 30, 850, 120).
        innerWidth = 8 * viewWidth / 9
        innerHeight = 3 * viewHeight / 5
        offsetX = (viewWidth - innerWidth) / 2
        offsetY = (viewHeight - innerHeight) / 2
        rectLeft = offsetX + 0f
        rectTop = offsetY + 0f
        rectRight = innerWidth + offsetX
        rectBottom = innerHeight + offsetY
    }

    /**
     * Takes a color resource id and resolves it immediately.
     */
    fun setStartColor(color: Int) {
        startColor = resources.getColor(color)
    }

    fun setEndColor(color: Int) {
        endColor = resources.getColor(color)
    }

    /**
     * Takes effect only when the cached bitmap is next built, which happens on the first
     * successful draw or after a size change.
     */
    fun setBgBitmap(resId: Int) {
        bgResId = resId
    }

    /**
     * Also expects a color resource id, not a color int.
     */
    fun setTextColor(color: Int) {
        textPaint.color = context.resources.getColor(color)
    }

    /**
     * Resets the size through DimenUtil, which undoes any shrinking done in onDraw.
     */
    fun setTextSize(size: Float) {
        textPaint.textSize = DimenUtil.dimen(AppContext.getContext(), size)
    }

    fun setTextTypeFace(typeface: Typeface) {
        textPaint.typeface = typeface
    }

    companion object {
        /**
         * Passed as defStyleAttr; 0 applies no default style attribute.
         */
        const val DEFAULT_STYLE = 0
    }
}
