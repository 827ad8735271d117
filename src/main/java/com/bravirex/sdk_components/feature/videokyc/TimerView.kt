/*
 * Draws a circular timer ring. An indicator arc of sweepAngle degrees runs clockwise from the top,
 * the rest of the circle is in the track color, and the center is cut out. Drawing goes into an
 * offscreen bitmap created in onSizeChanged, where the CLEAR paint can punch a transparent hole
 * before the bitmap is copied onto the view's canvas. Setting sweepAngle does not redraw by
 * itself, so callers must invalidate. resetAnimation cancels a running animator and returns the
 * ring to all track.
 */
package com.bravirex.sdk_components.feature.videokyc

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.bravirex.metamap_sdk.R

class TimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = DEFAULT_VALUE
) : View(context, attrs, defStyle) {
    private val indicatorPaint = Paint()
    private val clearPaint = Paint()
    private val trackPaint = Paint()

    /**
     * Both are set in onSizeChanged; onDraw reads them only once the offscreen canvas exists, and
     * that canvas is created in the same method.
     */
    private lateinit var mCircleOuterBounds: RectF
    private lateinit var mCircleInnerBounds: RectF
    var sweepAngle: Float = 0F

    private var bitmap: Bitmap? = null
    private var canvas: Canvas? = null

    var animator: ValueAnimator? = null

    /**
     * Colors default to red and gray when no attributes are given or an attribute is missing.
     */
    init {
        var indicatorColor = Color.RED
        var trackColor = Color.GRAY

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.TimerView)

            indicatorColor = a.getColor(R.styleable.TimerView_indicatorColor, Color.RED)
            trackColor = a.getColor(R.styleable.TimerView_trackColor, Color.GRAY)

            a.recycle()
        }

        // Setup Paints
        indicatorPaint.isAntiAlias = true
        indicatorPaint.color = indicatorColor

        clearPaint.isAntiAlias = true
        clearPaint.color = Color.TRANSPARENT
        // CLEAR mode wipes the covered pixels to transparent whatever the paint color; it is used
        // on the offscreen bitmap to erase the ring's center.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        trackPaint.isAntiAlias = true
        trackPaint.color = trackColor
    }

    fun resetAnimation() {
        val a = animator
        // Does nothing unless the animator is still running; a finished animator is kept, and
        // sweepAngle is left as it is.
        if (a != null && a.isRunning) {
            a.cancel()
            this.animator = null
            this.sweepAngle = (0.0f) * 360
            invalidate()
        }
    }

    override fun onDraw(argCanvas: Canvas) {
        this.canvas?.let { myCanvas ->
            myCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            // Example: sweepAngle 90 draws the indicator from 12 to 3 o'clock, and the track
            // sweeps -270 back from 12 over the other three quarters; erasing the inner oval then
            // leaves a ring.
            if (sweepAngle > 0) {
                myCanvas.drawArc(mCircleOuterBounds, 270f, sweepAngle, true, indicatorPaint)
                myCanvas.drawArc(mCircleOuterBounds, 270f, sweepAngle - 360, true, trackPaint)
                myCanvas.drawOval(mCircleInnerBounds, clearPaint)
            } else {
                // At zero the track sweep is -360, so the track covers the whole circle.
                myCanvas.drawArc(mCircleOuterBounds, 270f, sweepAngle - 360, true, trackPaint)
                myCanvas.drawOval(mCircleInnerBounds, clearPaint)
            }
            bitmap?.let { argCanvas.drawBitmap(it, 0f, 0f, null) }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec makes the view measure square, following its
        // width constraints.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The bitmap and its canvas are replaced only when the size actually changes.
        if (w != oldw || h != oldh) {
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
                    eraseColor(Color.TRANSPARENT)
                }

                canvas = bitmap?.let {
                Canvas(it)
            }
        }

        super.onSizeChanged(w, h, oldw, oldh)

        val width = width
        // Ring thickness is 10% of width, applied as an inset on all four sides: width 200 gives
        // an inner oval from 20 to 180.
        val widthMinusThickness = width * 0.1f
        val height = height

        mCircleOuterBounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
        mCircleInnerBounds = RectF(
            mCircleOuterBounds.left + widthMinusThickness,
            mCircleOuterBounds.top + widthMinusThickness,
            mCircleOuterBounds.right - widthMinusThickness,
            mCircleOuterBounds.bottom - widthMinusThickness
        )

        invalidate()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
