/*
 * Maps each number input state to a code, a background color, a border color and a text color. The
 * codes run from 1 to 6. There is no VALID state.
 */
package com.design.system.components.input

import android.graphics.Color
import com.design.system.core.colors.PLXColorPalette

enum class PLXInputNumberStyle constructor(
    val styleCode: Int,
    val backgroundColor: Int,
    val borderColor: Int,
    val textColor: Int
) {
    ENABLED(styleCode = 1,
        backgroundColor = Color.WHITE,
        borderColor = PLXColorPalette.DeepBlue.muted,
        textColor = PLXColorPalette.DeepBlue.darkest
    ),

    HOVER(styleCode = 2,
        backgroundColor = PLXColorPalette.BoldyBlue.pale,
        borderColor = PLXColorPalette.Blue.medium,
        textColor = PLXColorPalette.Blue.medium
    ),

    FOCUS(styleCode = 3,
        backgroundColor = Color.WHITE,
        borderColor = PLXColorPalette.Blue.medium,
        textColor = PLXColorPalette.Blue.medium
    ),

    /**
     * Only the background and border turn red; the text keeps the ENABLED color.
     */
    INVALID(styleCode = 4,
        backgroundColor = PLXColorPalette.DarkRed.pale,
        borderColor = PLXColorPalette.DarkRed.base,
        textColor = PLXColorPalette.DeepBlue.darkest
    ),

    /**
     * The border matches the background, so a disabled field shows no distinct outline.
     */
    DISABLED(styleCode = 5,
        backgroundColor = PLXColorPalette.SlateGray.light,
        borderColor = PLXColorPalette.SlateGray.light,
        textColor = PLXColorPalette.DeepBlue.dark
    ),

    /**
     * The text stays a darker blue, so values remain readable while the border is transparent.
     */
    READ_ONLY(styleCode = 6,
        backgroundColor = Color.WHITE,
        borderColor = Color.TRANSPARENT,
        textColor = PLXColorPalette.DeepBlue.darker
    );

}
