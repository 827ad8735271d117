/*
 * A NestedScrollView that keeps the parent's width spec but swaps in its own height spec when
 * measuring.
 */
package com.brisavik.commerces

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class LimitScrollView : NestedScrollView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST lets the content end up shorter, but never taller than 500 pixels.
        val hSpec: Int = MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, hSpec)
    }
}
