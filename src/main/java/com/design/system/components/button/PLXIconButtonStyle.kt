/*
 * Maps every icon button variant (filled, outline, inverse, text) and each interaction state to
 * fixed color ints from PLXColorPalette and android.graphics.Color. Each entry holds a styleId, an
 * icon color, an optional background color, a border color and a ripple color. The styleIds run
 * from 1 to 28 in declaration order. The values are read-only constants, so callers choose an
 * entry for the current state and read its colors.
 */
package com.design.system.components.button

import android.graphics.Color
import com.design.system.core.colors.PLXColorPalette

/**
 * styleId is unique per entry, so it can identify an entry. backgroundColor is nullable, and most
 * entries leave it null, so any reader must handle the no-fill case.
 */
enum class PLXIconButtonStyle(
    val styleId: Int,
    val iconColor: Int,
    val backgroundColor: Int?,
    val borderColor: Int,
    val rippleColor: Int
) {
    // Filled
    FILLED_ENABLED(1, PLXColorPalette.Blue.medium, null, Color.WHITE, PLXColorPalette.DeepBlue.darkest),
    FILLED_HOVER(2, PLXColorPalette.BoldyBlue.pale, null, PLXColorPalette.Blue.medium, PLXColorPalette.DeepBlue.darkest),
    FILLED_PRESSED(3, PLXColorPalette.Blue.dark, null, Color.WHITE, PLXColorPalette.DeepBlue.darkest),
    /**
     * This is the only filled entry with a non-null background, Blue.medium.
     */
    FILLED_FOCUSED(4, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.Blue.medium, PLXColorPalette.Blue.medium, PLXColorPalette.DeepBlue.darkest),
    /**
     * Loading and success entries have identical colors in all four groups, so only styleId and
     * the name tell them apart.
     */
    FILLED_LOADING(5, PLXColorPalette.BoldyBlue.pale, null, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    FILLED_SUCCESS(6, PLXColorPalette.BoldyBlue.pale, null, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    /**
     * Disabled swaps to SlateGray tones and uses DeepBlue.medium as its ripple instead of
     * DeepBlue.darkest.
     */
    FILLED_DISABLED(7, PLXColorPalette.SlateGray.light, null, PLXColorPalette.SlateGray.medium, PLXColorPalette.DeepBlue.medium),

    // Outline
    OUTLINE_ENABLED(8, Color.WHITE, PLXColorPalette.Blue.medium, PLXColorPalette.Blue.medium, PLXColorPalette.DeepBlue.darkest),
    OUTLINE_HOVER(9, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.Blue.medium, PLXColorPalette.Blue.medium, PLXColorPalette.DeepBlue.darkest),
    /**
     * Unlike the outline entries around it, pressed drops the background to null and uses a white
     * border.
     */
    OUTLINE_PRESSED(10, PLXColorPalette.Blue.dark, null, Color.WHITE, PLXColorPalette.DeepBlue.darkest),
    OUTLINE_FOCUSED(11, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.Blue.medium, PLXColorPalette.Blue.medium, PLXColorPalette.DeepBlue.darkest),
    OUTLINE_LOADING(12, PLXColorPalette.BoldyBlue.pale, null, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    OUTLINE_SUCCESS(13, PLXColorPalette.BoldyBlue.pale, null, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    OUTLINE_DISABLED(14, Color.WHITE, PLXColorPalette.DeepBlue.medium, PLXColorPalette.DeepBlue.medium, PLXColorPalette.DeepBlue.medium),

    // Inverse
    INVERSE_ENABLED(15, Color.TRANSPARENT, Color.WHITE, Color.WHITE, Color.WHITE),
    /**
     * Every inverse entry has a non-null background. All inverse entries use a white ripple except
     * INVERSE_DISABLED.
     */
    INVERSE_HOVER(16, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.Blue.medium, PLXColorPalette.Blue.medium, Color.WHITE),
    INVERSE_PRESSED(17, PLXColorPalette.Blue.dark, Color.WHITE, Color.WHITE, Color.WHITE),
    INVERSE_FOCUSED(18, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.Blue.medium, PLXColorPalette.Blue.medium, Color.WHITE),
    INVERSE_LOADING(19, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest, Color.WHITE),
    INVERSE_SUCCESS(20, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest, Color.WHITE),
    /**
     * The icon is transparent here, as in INVERSE_ENABLED.
     */
    INVERSE_DISABLED(21, Color.TRANSPARENT, PLXColorPalette.DeepBlue.light, PLXColorPalette.DeepBlue.medium, PLXColorPalette.DeepBlue.dark),

    // Text
    TEXT_ENABLED(22, Color.TRANSPARENT, null, PLXColorPalette.Blue.medium, PLXColorPalette.DeepBlue.darkest),
    TEXT_HOVER(23, PLXColorPalette.BoldyBlue.pale, null, PLXColorPalette.Blue.medium, PLXColorPalette.DeepBlue.darkest),
    TEXT_PRESSED(24, PLXColorPalette.Blue.dark, null, Color.WHITE, PLXColorPalette.DeepBlue.darkest),
    /**
     * This is the only text entry with a background.
     */
    TEXT_FOCUSED(25, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.Blue.medium, PLXColorPalette.Blue.medium, PLXColorPalette.DeepBlue.darkest),
    TEXT_LOADING(26, PLXColorPalette.BoldyBlue.pale, null, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    TEXT_SUCCESS(27, PLXColorPalette.BoldyBlue.pale, null, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    /**
     * The last id is 28, so a new entry needs an id no other entry uses.
     */
    TEXT_DISABLED(28, Color.TRANSPARENT, null, PLXColorPalette.DeepBlue.medium, PLXColorPalette.DeepBlue.medium)
}
