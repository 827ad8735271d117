/*
 * Draws a dark mask with a rounded cutout, a green corner frame and an optional preview drawable,
 * all above the view's children. Every size is a lazy value taken from width and height on first
 * read, so it stays fixed from then on. If it is read while the view is still unsized, the zero
 * sizes stay in place. The preview's bounds are set in onLayout, or by its setter once the width
 * is non-zero.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.Util
import kotlin.math.max
import kotlin.math.roundToInt

class DocumentCameraOverlayLegacy : View {

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    private val rectPadding = 999f
    private val margin by lazy {
        Util.dpToPx(context, 48f)
    }
    private val rectWidth by lazy {
        width - margin * 2
    }
    private val cornerRadius by lazy {
        // With margin 144 and width 1080: rectWidth is 792, and 792*13/264 is 39, so the radius is
        // 1039. The extra 1000 matches the stroke's inner offset, so the visible corner is about
        // 39.
        rectWidth.times(13f).div(264f).plus(1000f)
    }
    private val rectHeight by lazy {
        height - Util.dpToPx(context, 232f)
    }
    private val marginTop by lazy {
        // Centres the rect vertically, then lifts it by twice the margin. It never sits higher
        // than half the margin.
        max(height.toFloat().minus(rectHeight).div(2).minus(margin.times(2)), margin.toFloat().div(2))
    }
    private val rect by lazy {
        // Grown by rectPadding on all sides. Half of the 2000 stroke reaches inward, so its inner
        // edge falls about 1 px inside the cutout.
        RectF(margin - rectPadding, marginTop - rectPadding, margin.toFloat() + rectWidth + rectPadding, marginTop + rectHeight + rectPadding)
    }

    private val documentPreviewImageAspectRatio = 1.7352941f
    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // The guard stops the lazy sizes from being frozen before layout.
            if (width != 0) {
                field?.setBounds( margin * 2, documentPreviewImageMarginTop, width - margin * 2, documentPreviewImageHeight.roundToInt() + documentPreviewImageMarginTop)
                invalidate()
            }
        }
    private val documentPreviewImageWidth by lazy {
        rectWidth - margin * 2
    }
    private val documentPreviewImageHeight by lazy {
        // Height is width times the ratio, so the preview is taller than wide. A width of 504
        // gives a height of about 874.6.
        documentPreviewImageWidth * documentPreviewImageAspectRatio
    }
    private val documentPreviewImageMarginTop by lazy {
        (marginTop + (rectHeight - documentPreviewImageHeight) / 2).roundToInt()
    }

    private val greenCornerVector by lazy {
        VectorDrawableCompat.create(context.resources, R.drawable.metamap_bg_green_corner_large, null)!!.apply {
            setBounds(margin, marginTop.roundToInt(), margin + rectWidth, marginTop.roundToInt() + rectHeight)
        }
    }

    private val paint by lazy {
        Paint().apply {
            color = Color.argb(192, 0, 0, 0)
            style = Paint.Style.STROKE
            strokeWidth = 2000f
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        greenCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)

        // Runs last, so any children draw over the overlay.
        super.dispatchDraw(canvas)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        documentPreviewImage?.setBounds( margin * 2, documentPreviewImageMarginTop, width - margin * 2, documentPreviewImageHeight.roundToInt() + documentPreviewImageMarginTop)
    }
}
