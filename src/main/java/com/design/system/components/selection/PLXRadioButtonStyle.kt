/*
 * Lists the radio button's visual states, each with its radio_button_style code and the background
 * and stroke colours PLXRadioButton applies.
 */
package com.design.system.components.selection

import com.design.system.core.colors.PLXColorPalette

/**
 * Codes should stay unique because resolveStyle takes the first match. Unmatched codes fall back
 * to ENABLED.
 */
enum class PLXRadioButtonStyle(
    val code: Int,
    val backgroundColor: Int,
    val strokeColor: Int
) {
    ENABLED(1, -1, PLXColorPalette.DeepBlue.muted),
    HOVER(2, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.Blue.medium),
    PRESSED(3, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.Blue.dark),
    FOCUS(4, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.Blue.medium),
    CHECKED(5, -1, PLXColorPalette.Blue.medium),
    INVALID(6, PLXColorPalette.DarkRed.light, PLXColorPalette.DarkRed.base),
    DISABLED(7, -1, PLXColorPalette.DeepBlue.medium),
    READ_ONLY(8, -1, PLXColorPalette.DeepBlue.muted)
}
