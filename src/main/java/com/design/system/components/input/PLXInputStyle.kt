/*
 * Defines seven input field styles, each with a code, background, stroke and text color, and codes
 * run 1–7 in declaration order. Compared with PLXInputSearchStyle it adds VALID, DISABLED and
 * READ_ONLY plus a text color. INVALID here has code 5 rather than 4, so codes cannot be passed
 * between the two enums.
 */
package com.design.system.components.input

import com.design.system.core.colors.PLXColorPalette

enum class PLXInputStyle(
    val code: Int,
    val backgroundColor: Int,
    val strokeColor: Int,
    val textColor: Int
) {
    ENABLED(
        code = 1,
        backgroundColor = android.graphics.Color.WHITE,
        strokeColor = PLXColorPalette.DeepBlue.light,
        textColor = PLXColorPalette.DeepBlue.darkest
    ),
    HOVER(
        code = 2,
        backgroundColor = PLXColorPalette.BoldyBlue.pale,
        strokeColor = PLXColorPalette.Blue.medium,
        textColor = PLXColorPalette.DeepBlue.darkest
    ),
    FOCUS(
        code = 3,
        backgroundColor = android.graphics.Color.WHITE,
        strokeColor = PLXColorPalette.Blue.medium,
        textColor = PLXColorPalette.DeepBlue.darkest
    ),
    /**
     * VALID has the same colors as ENABLED; only its code differs.
     */
    VALID(
        code = 4,
        backgroundColor = android.graphics.Color.WHITE,
        strokeColor = PLXColorPalette.DeepBlue.light,
        textColor = PLXColorPalette.DeepBlue.darkest
    ),
    INVALID(
        code = 5,
        backgroundColor = PLXColorPalette.DarkRed.pale,
        strokeColor = PLXColorPalette.DarkRed.base,
        textColor = PLXColorPalette.DeepBlue.darkest
    ),
    DISABLED(
        code = 6,
        backgroundColor = PLXColorPalette.SlateGray.light,
        strokeColor = PLXColorPalette.DeepBlue.light,
        textColor = PLXColorPalette.SlateGray.dark
    ),
    /**
     * A transparent stroke means no border is visible, whatever its width.
     */
    READ_ONLY(
        code = 7,
        backgroundColor = android.graphics.Color.WHITE,
        strokeColor = android.graphics.Color.TRANSPARENT,
        textColor = PLXColorPalette.SlateGray.dark
    )
}
