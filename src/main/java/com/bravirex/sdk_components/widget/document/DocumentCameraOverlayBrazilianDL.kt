/*
 * Draws a document-framing overlay: a dark rounded outline centred vertically on the screen, a
 * border vector fitted to the same rectangle, and an optional preview drawable in the gap above
 * it. All geometry is lazily derived from display metrics, the margin and the aspect ratio, so it
 * is computed once on first use. The preview drawable gets its bounds when it is assigned, if the
 * view already has a width, and again on every layout.
 */
package com.bravirex.sdk_components.widget.document

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.core.utils.Util
import kotlin.math.min
import kotlin.math.roundToInt

class DocumentCameraOverlayBrazilianDL : View {

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    private val aspectRatio: Float = 1.2570533f

    private val margin by lazy { Util.dpToPx(context, 32f) }

    /**
     * Takes the smaller of 90% of the screen width and the screen width minus both margins; with a
     * 1080px screen and an 84px margin this is min(972, 912) = 912.
     */
    private val rectWidth by lazy { min(resources.displayMetrics.widthPixels.toDouble() * 0.9, (resources.displayMetrics.widthPixels - 2 * margin).toDouble()).toInt() }
    private val cornerRadius by lazy { resources.getDimension(R.dimen.metamap_overlay_rect_corner_radius) }
    /**
     * Height comes from the aspect ratio, so 912 / 1.2570533 ≈ 725.5, which rounds to 726.
     */
    private val rectHeight by lazy { (rectWidth / aspectRatio).roundToInt() }
    /**
     * Centres the rectangle on the screen height, not on this view's height.
     */
    private val marginTop: Float by lazy { (resources.displayMetrics.heightPixels * 0.5f) - (rectHeight / 2f) }

    private val rect: RectF by lazy { RectF(margin.toFloat(), marginTop.toFloat(),
        (rectWidth + margin).toFloat(),
        (rectHeight + marginTop).toFloat()) }

    private val previewAspectRatio = 1.2570533f

    private val documentPreviewImageWidth: Int by lazy { (0.9 * rectWidth).toInt() }
    private val documentPreviewImageHeight: Float by lazy { documentPreviewImageWidth / previewAspectRatio }
    /**
     * Centres the preview vertically in the space above the rectangle; this is negative if the
     * preview is taller than that space.
     */
    private val documentPreviewImageMarginTop: Int by lazy { ((marginTop - documentPreviewImageHeight) / 2).roundToInt() }

    private val brDrivingLicenceCornerVector: VectorDrawableCompat? by lazy {
        VectorDrawableCompat.create(
            resources,
            R.drawable.metamap_ic_bg_br_dl_borders,
            null
        )?.apply {
            setBounds(margin,
                marginTop.roundToInt(),
                margin + rectWidth,
                marginTop.roundToInt() + rectHeight)
        }
    }

    private val paint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            color = 0xDD000000.toInt()
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
    }

    private val sentinelValue = 999f

    var documentPreviewImage: Drawable? = null
        set(value) {
            field = value
            // Width is 0 before the first layout; in that case onLayout sets the bounds instead.
            if (width != 0) {
                field?.setBounds(2 * margin,
                    documentPreviewImageMarginTop,
                    width - 2 * margin,
                    documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt())
                invalidate()
            }
        }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawing order is outline, then border vector, then preview, so child views draw on top
        // of all of them.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        brDrivingLicenceCornerVector?.draw(canvas)
        documentPreviewImage?.draw(canvas)
        super.dispatchDraw(canvas)
    }

    /**
     * Bounds depend on the current width, so they are reapplied after each layout.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        documentPreviewImage?.setBounds(2 * margin,
            documentPreviewImageMarginTop,
            width - 2 * margin,
            documentPreviewImageMarginTop + documentPreviewImageHeight.roundToInt())
    }
}
