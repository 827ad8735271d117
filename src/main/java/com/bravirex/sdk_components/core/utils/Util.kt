/*
 * Converts dp to whole pixels using the context's display density.
 */
package com.bravirex.sdk_components.core.utils

import android.content.Context
import android.util.TypedValue

object Util {
    /**
     * The result is truncated, so 1 dp at density 1.5 gives 1.
     */
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
