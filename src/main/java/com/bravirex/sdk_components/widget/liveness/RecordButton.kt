/*
 * Draws a circular button whose outer arc follows progress, with a red dot in the middle and,
 * while the timer runs, the second count on top. Two separate drivers update it: startAnimation
 * runs a ValueAnimator from 0 to 100, and startTimer re-posts a runnable every second on the
 * view's handler. Both call invalidate, so onDraw repaints from the fields, and
 * onDetachedFromWindow stops both.
 */
package com.bravirex.sdk_components.widget.liveness

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The stop button shown while the liveness screens record: a red dot ringed by the recording's
 * progress (video liveness, startAnimation) or showing the seconds recorded (voice, startTimer).
 */
class RecordButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * While false, animator updates are ignored, which freezes the ring without cancelling the
     * animation.
     */
    var isHolding = false

    /** How far the ring is drawn, 0 to 100. */
    var progress = 0

    var isTimerRunning = false

    /** Whole seconds since startTimer(). */
    var elapsedTime = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ring = RectF()
    private var animator: ValueAnimator? = null

    private val ticker = object : Runnable {
        override fun run() {
            // Setting isTimerRunning to false ends the loop at the next tick, because that tick
            // returns without re-posting itself.
            if (!isTimerRunning) return
            elapsedTime++
            invalidate()
            postDelayed(this, 1000)
        }
    }

    fun startTimer() {
        elapsedTime = 0
        isTimerRunning = true
        // Drops any pending tick so a second call does not start a parallel loop that counts
        // double; the first increment comes one second later, so 0 shows first.
        removeCallbacks(ticker)
        postDelayed(ticker, 1000)
    }

    /** Fills the ring over the liveness recording's length (20 s). */
    fun startAnimation() {
        isHolding = true
        // Cancels the previous run so two animators do not both write progress.
        animator?.cancel()
        animator = ValueAnimator.ofInt(0, 100).apply {
            duration = 20_000
            addUpdateListener {
                if (isHolding) {
                    progress = it.animatedValue as Int
                    invalidate()
                }
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)
        // The smaller side keeps the shapes square: a 120 by 96 view gives size 96, stroke 8, ring
        // from 8 to 88, dot radius 24.
        val size = minOf(width, height).toFloat()
        val stroke = size / 12
        ring.set(stroke, stroke, size - stroke, size - stroke)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = Color.LTGRAY
        canvas.drawOval(ring, paint)
        paint.color = Color.WHITE
        // The sweep starts at the top and runs clockwise; progress 50 draws 180 degrees.
        canvas.drawArc(ring, -90f, 360f * progress / 100, false, paint)
        paint.style = Paint.Style.FILL
        paint.color = Color.RED
        canvas.drawCircle(size / 2, size / 2, size / 4, paint)
        if (isTimerRunning) {
            paint.color = Color.WHITE
            paint.textSize = size / 5
            paint.textAlign = Paint.Align.CENTER
            // The baseline moves down by a third of the text size so the digits sit near the dot's
            // centre.
            canvas.drawText(elapsedTime.toString(), size / 2, size / 2 + paint.textSize / 3, paint)
        }
    }
}
