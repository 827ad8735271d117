/*
 * Dims the whole view except a rounded, document-shaped window, outlines that window in white, and
 * draws an optional preview image inset inside it. The window bounds are lazy values read from
 * width and height on first access, so they stay fixed at the first size seen. The preview's
 * bounds are set in onLayout, and also when the image is replaced once the view has a width.
 * dispatchDraw rebuilds both paths on every draw.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.bravirex.metamap_sdk.R

class DocumentCameraOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val margin by lazy { resources.getDimension(R.dimen._20sdp).toInt() }
    private val strokeThickness by lazy { resources.getDimension(R.dimen._2sdp) }
    private val cornerRadius by lazy { resources.getDimension(R.dimen._5sdp) }
    /**
     * Example for a 1000x2000 view: left is 200, right is 800, rectHeight is 600 × 1.6 = 960,
     * bottom is 1540 and top is 580.
     */
    private val leftBound by lazy { width / 5f }
    private val topBound by lazy { bottomBound - rectHeight }
    private val rightBound by lazy { width / 5f * 4 }
    private val bottomBound by lazy { height * 0.77f }
    private val rectHeight by lazy { (rightBound - leftBound) * 1.6f }

    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Bounds are not computed before the view has a width, because the lazy values would
            // otherwise be frozen at zero; onLayout sets them later.
            if (width != 0) {
                setDocumentPreviewImageBounds(field)
                invalidate()
            }
        }


    private val rect = RectF()

    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        strokeWidth = resources.getDimension(R.dimen._2sdp)
        // Alpha 200 out of 255 leaves the dimmed area partly see-through.
        color = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.metamap_primary_text), 200)
    }

    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = strokeThickness
        color = Color.WHITE
    }

    private val outerPath = Path()
    private val innerPath = Path()

    private fun setDocumentPreviewImageBounds(drawable: Drawable?) {
        // The image is inset by margin on every side of the window.
        drawable?.setBounds(
            leftBound.toInt() + margin,
            topBound.toInt() + margin,
            rightBound.toInt() - margin,
            bottomBound.toInt() - margin,
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        outerPath.run {
            reset()
            moveTo(0f, 0f)
            lineTo(0f, height.toFloat())
            lineTo(width.toFloat(), height.toFloat())
            lineTo(width.toFloat(), 0f)
            lineTo(0f, 0f)
        }

        innerPath.run {
            reset()
            moveTo(leftBound, topBound)
            rect.set(leftBound, topBound, rightBound, bottomBound)
            addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
            close()
            // The outer rectangle runs opposite to the clockwise inner rect, so under the default
            // winding fill the window becomes a hole in the dim layer.
            outerPath.addPath(this)
        }

        // The fill is drawn first so the outline and the preview image land on top of the dim
        // layer.
        canvas.drawPath(outerPath, fillPaint)
        canvas.drawPath(innerPath, strokePaint)
        documentPreviewImage?.draw(canvas)
        super.dispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setDocumentPreviewImageBounds(documentPreviewImage)
    }
}
