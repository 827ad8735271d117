package com.design.system.components.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Converts density-independent pixels to whole pixels (truncated).
 */
fun dpToPx(dp: Float, metrics: DisplayMetrics): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()

@JvmName("floatDpToPx")
fun Float.dpToPx(metrics: DisplayMetrics): Int = dpToPx(this, metrics)

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Takes the focus from whichever view of the window holds it, so that view's focus listener runs,
 * and hides the keyboard.
 */
fun clearFocus(view: View) {
    view.rootView.findFocus()?.clearFocus()
    view.hideKeyboard()
}
