/*
 * Draws one character centered in a rounded, filled and bordered box whose size, colors and font
 * come from a Style. The paints are built once from the style. Setting symbol re-measures its
 * glyph bounds and invalidates. onLayout fits the border rectangle inside the measured size, and
 * onDraw uses that rectangle together with the cached bounds. setInFocus only swaps the border
 * color and does not invalidate, so the change appears on the next redraw.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import android.view.View

import androidx.core.content.res.ResourcesCompat

class SymbolView(context: Context, private val style: Style) : View(context) {

    private val width = style.width
    private val height = style.height
    private val cornerRadius = style.borderCornerRadius
    /**
     * The border rectangle, inset by half the stroke width, is filled in onLayout and stays empty
     * until the first layout.
     */
    private val borderRect = RectF()

    private val fillPaint = Paint().apply {
        color = this@SymbolView.style.backgroundColor
        this.style = Paint.Style.FILL
    }

    private val borderPaint = Paint().apply {
        isAntiAlias = true
        color = this@SymbolView.style.borderColor
        this.style = Paint.Style.STROKE
        strokeWidth = this@SymbolView.style.borderWidth.toFloat()
    }

    private val textPaint = Paint().apply {
        isAntiAlias = true
        color = this@SymbolView.style.textColor
        textSize = this@SymbolView.style.textSize.toFloat()
        textAlign = Paint.Align.CENTER
        typeface = ResourcesCompat.getFont(context, this@SymbolView.style.fontFamily)
    }

    var symbol: Char? = null
        set(value) {
            field = (value)
            symbolSize = measureSymbol(field)
            invalidate()
        }

    /**
     * Cached glyph bounds, used only for vertical centering; they are (0, 0) while symbol is null.
     */
    private var symbolSize: Size = measureSymbol(symbol)

    private fun measureSymbol(character: Char?) = if (character != null) {
        val char = character
        val bounds = Rect()
        // The bounds are the glyph's own ink, not the font's line height, so each character is
        // centered by its own height.
        textPaint.getTextBounds(char.toString(), 0, 1, bounds)
        Size(bounds.width(), bounds.height())
    } else {
        Size(0, 0)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, fillPaint)
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint)
        // The x value is the center because the text is center-aligned. The y value is the
        // baseline, placed half the glyph height below the rectangle's center. For example,
        // measured height 100 and stroke 2 give a rectangle height of 98, so a glyph 20 high gets
        // baseline 49 + 10 + 1 = 60.
        canvas.drawText(
            symbol?.toString() ?: "",
            borderRect.width() / 2 + borderPaint.strokeWidth / 2,
            borderRect.height() / 2 + symbolSize.height / 2 + borderPaint.strokeWidth / 2,
            textPaint
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A stroke is drawn centered on its path, so without this half-stroke inset half the
        // border would be clipped at the view's edges.
        val bw = (borderPaint.strokeWidth / 2)
        borderRect.apply {
            this.left = bw
            this.top = bw
            this.right = measuredWidth - bw
            this.bottom = measuredHeight - bw
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The style's width and height are the requested size; resolveSizeAndState lets the
        // parent's spec cap or override them.
        val w = resolveSizeAndState(width, widthMeasureSpec, 0)
        val h = resolveSizeAndState(height, heightMeasureSpec, 0)
        setMeasuredDimension(w, h)
    }

    fun setInFocus(inFocus: Boolean) {
        borderPaint.color = (if (inFocus) style.inFocusBorderColor else this@SymbolView.style.borderColor)
    }

    data class Style(
        val width: Int,
        val height: Int,
        val backgroundColor: Int,
        val borderColor: Int,
        val inFocusBorderColor: Int,
        val borderWidth: Int,
        val borderCornerRadius: Float,
        val textColor: Int,
        val textSize: Int,
        val fontFamily: Int
    )
}
