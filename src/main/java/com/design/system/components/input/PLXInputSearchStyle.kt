/*
 * Defines the four visual states of PLXInputSearch. resolveStyle maps the numeric codes 1–4 to
 * these entries, and applyStrokeStyle reads the background and stroke colors.
 */
package com.design.system.components.input

import com.design.system.core.colors.PLXColorPalette

/**
 * setPLXInputSearchStyle stores code back into styleCode, so codes must stay unique and within 1–4
 * to resolve to themselves.
 */
enum class PLXInputSearchStyle(
    val code: Int,
    val backgroundColor: Int,
    val strokeColor: Int
) {
    ENABLED(
        code = 1,
        backgroundColor = android.graphics.Color.WHITE,
        strokeColor = PLXColorPalette.DeepBlue.light
    ),
    HOVER(
        code = 2,
        backgroundColor = PLXColorPalette.BoldyBlue.pale,
        strokeColor = PLXColorPalette.Blue.medium
    ),
    FOCUS(
        code = 3,
        backgroundColor = android.graphics.Color.WHITE,
        strokeColor = PLXColorPalette.Blue.medium
    ),
    INVALID(
        code = 4,
        backgroundColor = PLXColorPalette.DarkRed.pale,
        strokeColor = PLXColorPalette.DarkRed.base
    )
}
