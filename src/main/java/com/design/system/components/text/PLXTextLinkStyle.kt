/*
 * Each style's code matches the XML index PLXTextLink maps it from, and its color and underline
 * flag set how the linked phrase is drawn.
 */
package com.design.system.components.text

import com.design.system.core.colors.PLXColorPalette

enum class PLXTextLinkStyle(
    val code: Int,
    val color: Int,
    val underlined: Boolean
) {
    ENABLED(1, PLXColorPalette.Blue.medium, true),
    HOVER(2, PLXColorPalette.Blue.base, false),
    PRESSED(3, PLXColorPalette.Blue.dark, true),
    DISABLED(4, PLXColorPalette.DeepBlue.medium, true)
}
