/*
 * Maps each password input state to an integer code and a background and border color. The seven
 * codes and color pairs are identical to PLXInputDatePickerStyle. ENABLED and VALID look the same,
 * and only INVALID adds red.
 */
package com.design.system.components.input

import android.graphics.Color
import com.design.system.core.colors.PLXColorPalette

enum class PLXInputPasswordStyle constructor(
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
        backgroundColor = Color.WHITE,
        borderColor = PLXColorPalette.Blue.medium
    ),

    VALID(styleCode = 4,
        backgroundColor = Color.WHITE,
        borderColor = PLXColorPalette.DeepBlue.light
    ),

    INVALID(styleCode = 5,
        backgroundColor = PLXColorPalette.DarkRed.pale,
        borderColor = PLXColorPalette.DarkRed.base
    ),

    DISABLED(styleCode = 6,
        backgroundColor = PLXColorPalette.SlateGray.light,
        borderColor = PLXColorPalette.DeepBlue.light
    ),

    /**
     * The transparent border drops the outline, leaving the white background.
     */
    READ_ONLY(styleCode = 7,
        backgroundColor = Color.WHITE,
        borderColor = Color.TRANSPARENT
    );

}
