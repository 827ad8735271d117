/*
 * A CardView that paints a moving, angled shimmer stripe only over the parts of its children that
 * have content. A ValueAnimator drives animatedTranslation. On each dispatchDraw the children are
 * redrawn, shifted by that offset, into a cached alpha-only mask bitmap. The mask is combined with
 * a linear gradient in the shimmer colour and painted at the same offset. Starting needs a
 * non-zero width, so an unlaid-out view defers through a pre-draw listener. The animator and mask
 * bitmap are built on first use from the size at that moment, and resetShimmer discards both so
 * the next start rebuilds them.
 */
package com.bravirex.sdk_components.widget.shimmer_layout

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.bravirex.metamap_sdk.R

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

internal class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : CardView(context, attrs, 0) {

    private var shimmerAnimator: ValueAnimator? = null
    private val maskRect: Rect = Rect()
    private var shaderBitmap: Bitmap? = null
    private var maskBitmap: Bitmap? = null
    private val shimmerPaint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        isFilterBitmap = true
    }
    private var maskCanvas: Canvas? = null
    private val shimmerAngle: Int
    private val animationDuration: Int
    private val shimmerColor: Int
    private val maskWidth: Float
    private val gradientCenterColorWidth: Float
    private val reverseAnimation: Boolean
    private var animating = false
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    /**
     * Horizontal offset of the stripe in pixels. The animator's update listener writes it and
     * dispatchDraw reads it.
     */
    var animatedTranslation: Int = 0

    init {
        cardElevation = 0f
        // Lets the view's own draw pass run.
        setWillNotDraw(false)

        val typedValue = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ShimmerLayout, 0, 0
        )

        shimmerAngle = typedValue.getInteger(R.styleable.ShimmerLayout_shimmer_angle, ZERO)
        animationDuration = typedValue.getInteger(
            R.styleable.ShimmerLayout_shimmer_animation_duration, ANIMATION_DURATION_DEFAULT
        )
        shimmerColor = typedValue.getColor(
            R.styleable.ShimmerLayout_shimmer_color,
            ContextCompat.getColor(context, R.color.metamap_shimmer)
        )
        val autoStart =
            typedValue.getBoolean(R.styleable.ShimmerLayout_shimmer_auto_start, AUTO_START_DEFAULT)

        maskWidth =
            typedValue.getFloat(R.styleable.ShimmerLayout_shimmer_mask_width, MASK_WIDTH_DEFAULT)
        gradientCenterColorWidth =
            typedValue.getFloat(R.styleable.ShimmerLayout_shimmer_gradient_center_color_width,
                GRADIENT_CENTER_COLOR_WIDTH_DEFAULT)

        reverseAnimation =
            typedValue.getBoolean(R.styleable.ShimmerLayout_shimmer_reverse_animation, REVERSE_ANIMATION)

        typedValue.recycle()

        // At construction the width is normally still 0, so an automatic start takes the deferred
        // pre-draw path.
        if (autoStart) startShimmerAnimation()
    }

    /**
     * Built once from maskRect's width and the view height. getShimmerAnimation must have set
     * maskRect first, and the bitmap is not resized until resetShimmer clears it.
     */
    private fun getMaskBitmap(): Bitmap? {
        if (maskBitmap == null) {
            maskBitmap = Bitmap.createBitmap(maskRect.width(), height, Bitmap.Config.ALPHA_8)
        }
        return maskBitmap
    }

    private fun getShimmerAnimation(): Animator? {
        if (shimmerAnimator != null) {
            return shimmerAnimator
        }

        // Stripe width is widened for the angle. `width / 2` is integer division. For example,
        // width 400, maskWidth 1, angle 0 gives 200. Angle 20 with height 100 gives about 212.8 +
        // 36.4 ≈ 249.
        val translateXAngle =
            width / 2 * maskWidth / cos(Math.toRadians(abs(shimmerAngle).toDouble()))
        val gradientHeight = translateXAngle + height * tan(Math.toRadians(
            abs(shimmerAngle).toDouble()))
        val rect = Rect(0, 0, gradientHeight.toInt(), height)

        maskRect.set(rect)
        // The start is minus the larger of view width and stripe width. Width 400 with stripe 200
        // gives start -400 and end 800, so animatedTranslation sweeps from -400 to 400.
        val translationStartValue =
            if (width > maskRect.width()) -width else -maskRect.width()
        val maskRectWidth = maskRect.width()

        val translationEndValue = width - translationStartValue

        // Reverse runs the values downward, so the stripe moves right to left.
        shimmerAnimator = if (reverseAnimation)
            ValueAnimator.ofInt(translationEndValue,0)
        else
            ValueAnimator.ofInt(0,translationEndValue)

        shimmerAnimator?.apply {
            duration = animationDuration.toLong()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                // Сдвигаем маску и перерисовываем, пока она хотя бы частично видна
                animatedTranslation = translationStartValue + animation.animatedValue as Int
                // Redraws only once the stripe's right edge has reached the left edge of the view.
                if (animatedTranslation + maskRectWidth >= 0) {
                    invalidate()
                }
            }
        }

        return shimmerAnimator
    }

    /**
     * Ends and forgets the animator, and recycles the mask, so sizes are recomputed on the next
     * start. It also removes every child view, not only the background view added on start.
     */
    fun resetShimmer() {
        shimmerAnimator?.apply {
            end()
            removeAllUpdateListeners()
        }
        shimmerAnimator = null
        animating = false
        maskCanvas = null
        maskBitmap?.apply {
            recycle()
        }
        maskBitmap = null
        removeAllViews()
    }

    fun startShimmerAnimation() {
        if (animating) return

        alpha = 1f
        visibility = View.VISIBLE

        // Width 0 means no layout yet. The listener removes itself before retrying so it fires
        // only once.
        if (width == 0) {
            preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    startShimmerAnimation()
                    return true
                }
            }
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            return
        }

        // Existing children are replaced by one view filled with the shimmer background colour.
        removeAllViews()

        val v = View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.metamap_shimmer_background))
        }
        addView(v)

        getShimmerAnimation()?.start()
        animating = true
    }

    fun stopShimmer() {
        visibility = View.GONE
        preDrawListener?.let {
            viewTreeObserver.removeOnPreDrawListener(it)
        }
        resetShimmer()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (!animating || width <= 0 || height <= 0) {
            super.dispatchDraw(canvas)
            return
        }

        // Children are drawn normally first, and the shimmer is painted over them.
        super.dispatchDraw(canvas)

        shaderBitmap = getMaskBitmap()
        if (shaderBitmap == null) return

        if (maskCanvas == null) {
            maskCanvas = Canvas(shaderBitmap!!)
        }
        maskCanvas?.apply {
            // Clears the mask and redraws the children shifted left by the stripe offset. The
            // alpha-only bitmap then holds the coverage of the slice under the stripe.
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            save()
            translate(-animatedTranslation.toFloat(), 0f)
            super.dispatchDraw(this)
            restore()
        }

        // Same RGB as shimmerColor with alpha 0, so the gradient fades smoothly to nothing at both
        // ends.
        val shimmerColorTransparent = Color.argb(
            0,
            Color.red(shimmerColor),
            Color.green(shimmerColor),
            Color.blue(shimmerColor)
        )

        // With DST_IN, the gradient colour survives only where the mask bitmap has alpha. The
        // gradient runs along shimmerAngle for width/2 × maskWidth pixels, starting at the bottom
        // for non-negative angles and at the top otherwise.
        val composedShimmerShader = ComposeShader(
            LinearGradient(
                0f,
                if (shimmerAngle >= 0) height.toFloat() else 0f,
                (width / 2 * maskWidth) * cos(Math.toRadians(shimmerAngle.toDouble())).toFloat(),
                (width / 2 * maskWidth) * sin(Math.toRadians(shimmerAngle.toDouble())).toFloat()
                        + (if (shimmerAngle >= 0) height.toFloat() else 0f),
                intArrayOf(
                    shimmerColorTransparent,
                    shimmerColor,
                    shimmerColor,
                    shimmerColorTransparent
                ),
                getGradientColorDistribution(),
                Shader.TileMode.CLAMP
            ),
            BitmapShader(shaderBitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP),
            PorterDuff.Mode.DST_IN
        )
        shimmerPaint.shader = composedShimmerShader

        // Save the current canvas state
        canvas.save()
        // Shifts the stripe rectangle to the same offset the mask was drawn at, so the mask lines
        // up with the children beneath it.
        canvas.translate(animatedTranslation.toFloat(), 0f)

        canvas.drawRect(maskRect.left.toFloat(), 0f, maskRect.width().toFloat(), maskRect.height().toFloat(), shimmerPaint)
        // Restore the canvas state
        canvas.restore()

        // Only the local reference is dropped; the cached maskBitmap is reused on the next frame.
        shaderBitmap = null
    }

    override fun onDetachedFromWindow() {
        // Stops the infinite animator and releases the bitmap before the view leaves the window.
        resetShimmer()
        super.onDetachedFromWindow()
    }

    /**
     * For example, the default centre width 0.10 gives stops 0, 0.45, 0.55 and 1. The solid colour
     * then fills the middle 10% of the gradient.
     */
    private fun getGradientColorDistribution(): FloatArray {
        return floatArrayOf(
            FIRST_GRADIENT_POINT,
            (FULL_GRADIENT_POINT - gradientCenterColorWidth) / 2f,
            (FULL_GRADIENT_POINT + gradientCenterColorWidth) / 2f,
            FULL_GRADIENT_POINT
        )
    }

    companion object {
        private const val ZERO = 0
        private const val ANIMATION_DURATION_DEFAULT = 2000
        private const val AUTO_START_DEFAULT = false
        private const val MASK_WIDTH_DEFAULT = 1.0f
        private const val GRADIENT_CENTER_COLOR_WIDTH_DEFAULT = 0.10f
        private const val FIRST_GRADIENT_POINT = 0f
        private const val FULL_GRADIENT_POINT = 1f
        private const val REVERSE_ANIMATION = false
    }
}
