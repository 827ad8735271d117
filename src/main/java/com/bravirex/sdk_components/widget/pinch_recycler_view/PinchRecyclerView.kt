/*
 * A RecyclerView whose drawn children can be pinch-zoomed between 1x and 3x and dragged while
 * zoomed, by translating and then scaling the canvas before the children are drawn. Each touch
 * event goes first to the normal RecyclerView handling, then to a ScaleGestureDetector whose
 * listener updates scaleFactor and the pan limits, and then to a single-pointer drag handler that
 * moves translateX and translateY within those limits. The limits come from the sizes saved in
 * onMeasure and change only when the scale changes.
 */
package com.bravirex.sdk_components.widget.pinch_recycler_view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.recyclerview.widget.RecyclerView

class PinchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs) {

    /**
     * Lazy, so the detector and its inner listener are built on the first touch event, and the
     * listener writes straight into this view's fields.
     */
    private val scaleDetector: ScaleGestureDetector by lazy {
        ScaleGestureDetector(context, ScaleListener())
    }

    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var translateX = 0f
    private var translateY = 0f
    /**
     * 1 means unzoomed; ScaleListener keeps it within 1 to 3.
     */
    private var scaleFactor = 1f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(translateX, translateY)
        canvas.scale(scaleFactor, scaleFactor)
        canvas.restore()
    }

    /**
     * Children are drawn under a translate followed by a scale, so the pan offset is in unscaled
     * view pixels. The trailing invalidate() asks for another draw after every draw, so the view
     * keeps redrawing.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        if (scaleFactor == 1f) { // Если масштабирование выключено, возвращаем элемент на исходное место
            translateX = 0f
            translateY = 0f
        }
        canvas.translate(translateX, translateY)
        canvas.scale(scaleFactor, scaleFactor)
        super.dispatchDraw(canvas)
        canvas.restore()

        // Перерисовываем каждый кадр анимации
        invalidate()
    }

    private var viewWidth = 0f
    private var viewHeight = 0f

    /**
     * Most negative pan allowed, so the scaled content still covers the view. For example, width
     * 1000 at scale 2 gives -1000, so translateX stays in -1000 to 0.
     */
    private var minTranslateX = 0f
    private var minTranslateY = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Сохраняем размеры текущего View
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    /**
     * If the superclass throws IllegalArgumentException, the exception is swallowed and false is
     * returned, so the event is not intercepted.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(e)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The superclass runs first so normal scrolling still happens. The method always returns
        // true, so it receives the rest of every gesture.
        super.onTouchEvent(ev)
        val action = ev.action
        scaleDetector.onTouchEvent(ev)
        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                val x = ev.x
                val y = ev.y
                lastTouchX = x
                lastTouchY = y
                activePointerId = ev.getPointerId(0)
            }

            MotionEvent.ACTION_MOVE -> {
                // The pointer index is looked up from the tracked pointer id, or the first pointer if none is tracked.
                val pointerIndex = ev.findPointerIndex(activePointerId).coerceAtLeast(0)
                val x = ev.getX(pointerIndex)
                val y = ev.getY(pointerIndex)

                val dx = x - lastTouchX
                val dy = y - lastTouchY

                // For example, translateX -200 with dx -900 gives -1100, which the checks below
                // clamp to minTranslateX -1000.
                translateX += dx
                translateY += dy

                // Ограничиваем перемещение пределами видимой области
                if (translateX > 0f) {
                    translateX = 0f
                } else if (translateX < minTranslateX) {
                    translateX = minTranslateX
                }

                if (translateY > 0f) {
                    translateY = 0f
                } else if (translateY < minTranslateY) {
                    translateY = minTranslateY
                }
                lastTouchX = x
                lastTouchY = y
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> activePointerId = INVALID_POINTER_ID

            // If the lifted pointer was the tracked one, tracking moves to the other of the first
            // two pointers, and its position is taken as the new anchor so the content does not
            // jump.
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex =
                    action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val pointerId = ev.getPointerId(pointerIndex)

                if (pointerId == activePointerId) {
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    lastTouchX = ev.getX(newPointerIndex)
                    lastTouchY = ev.getY(newPointerIndex)
                    activePointerId = ev.getPointerId(newPointerIndex)
                }
            }
        }
        return true
    }

    private var activePointerId = INVALID_POINTER_ID


    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleFactor *= detector.scaleFactor
            // For example, 2.5 × 1.4 = 3.5 is clamped to 3, and 0.8 is raised to 1.
            scaleFactor = 1f.coerceAtLeast(scaleFactor.coerceAtMost(3f)) // Ограничить масштабирование

            // These are the only places the pan limits are recomputed, so they reflect the last
            // scale gesture.
            minTranslateX = viewWidth - (viewWidth * scaleFactor)
            minTranslateY = viewHeight - (viewHeight * scaleFactor)

            invalidate()
            return true
        }
    }

    companion object {
        private const val INVALID_POINTER_ID = -1
    }
}
