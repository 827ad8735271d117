/*
 * Maps each drop-down input state to a fixed integer code and a background and border color pair.
 * The codes run from 1 to 8 in declaration order. Unlike the date-picker and password styles, this
 * enum has a PRESSED state, which shifts the later codes up by one. Here FOCUS uses the same pale
 * background as HOVER instead of white.
 */
package com.design.system.components.input

import android.graphics.Color
import com.design.system.core.colors.PLXColorPalette

enum class PLXInputDropDownStyle constructor(
    val styleCode: Int,
    val backgroundColor: Int,
    val borderColor: Int
) {
    ENABLED(styleCode = 1,
        backgroundColor = Color.WHITE,
        borderColor = PLXColorPalette.DeepBlue.light
    ),

    HOVER(styleCode = 2,
        backgroundColor = PLXColorPalette.BoldyBlue.pale,
        borderColor = PLXColorPalette.Blue.medium
    ),

    FOCUS(styleCode = 3,
        backgroundColor = PLXColorPalette.BoldyBlue.pale,
        borderColor = PLXColorPalette.Blue.medium
    ),

    /**
     * PRESSED keeps a white background and shows only the medium blue border.
     */
    PRESSED(styleCode = 4,
        backgroundColor = Color.WHITE,
        borderColor = PLXColorPalette.Blue.medium
    ),

    VALID(styleCode = 5,
        backgroundColor = Color.WHITE,
        borderColor = PLXColorPalette.DeepBlue.light
    ),

    INVALID(styleCode = 6,
        backgroundColor = PLXColorPalette.DarkRed.pale,
        borderColor = PLXColorPalette.DarkRed.base
    ),

    DISABLED(styleCode = 7,
        backgroundColor = PLXColorPalette.SlateGray.light,
        borderColor = PLXColorPalette.DeepBlue.light
    ),

    READ_ONLY(styleCode = 8,
        backgroundColor = Color.WHITE,
        borderColor = Color.TRANSPARENT
    );

}
