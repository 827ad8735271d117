/*
 * Table of button looks. Each constant fixes an id, a size, icon, background and text colours and
 * an optional stroke, and only the first family sets chamfered. The thirteen families run in id
 * order with seven ids each, so ids 1 to 91 cover every constant with no gap. An id's family is
 * (id - 1) / 7 and its state is (id - 1) % 7; for example, 40 gives family 5, the sixth
 * (SECONDARY_FILLED), and state 4, the fifth (LOADING). Within a state, families of the same kind
 * have the same colours at every size, so only id and size differ.
 */
package com.design.system.components.button

import android.graphics.Color
import com.design.system.core.colors.PLXColorPalette

/**
 * One entry per family and state, with the ids that PLXButton.updateStyleFromId maps (blocks of seven:
 * enabled, hover, pressed, focused, loading, success, disabled). size 1 to 3 picks the height and text size,
 * strokeColor null draws no border, chamfered cuts the bottom-right corner.
 */
enum class PLXButtonStyle(
    val id: Int,
    val size: Int,
    val iconColor: Int,
    val backgroundColor: Int,
    val textColor: Int,
    val strokeColor: Int?,
    val chamfered: Boolean = false
) {
    // Primary Chamfered
    PRIMARY_CHAMFERED_ENABLED(1, 1, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.CTA.primary, PLXColorPalette.DeepBlue.darkest, null, true),
    /**
     * Hover and success share UltraGreen.strong as background and pressed uses UltraGreen.medium.
     * Icon and text stay DeepBlue.darkest in every state of this family except disabled.
     */
    PRIMARY_CHAMFERED_HOVER(2, 1, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.UltraGreen.strong, PLXColorPalette.DeepBlue.darkest, null, true),
    PRIMARY_CHAMFERED_PRESSED(3, 1, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.UltraGreen.medium, PLXColorPalette.DeepBlue.darkest, null, true),
    PRIMARY_CHAMFERED_FOCUSED(4, 1, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.CTA.primary, PLXColorPalette.DeepBlue.darkest, null, true),
    /**
     * Focused and loading repeat every value of the enabled entry, so in this table they cannot be
     * told apart from enabled.
     */
    PRIMARY_CHAMFERED_LOADING(5, 1, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.CTA.primary, PLXColorPalette.DeepBlue.darkest, null, true),
    PRIMARY_CHAMFERED_SUCCESS(6, 1, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.UltraGreen.strong, PLXColorPalette.DeepBlue.darkest, null, true),
    /**
     * The only state of the family using SlateGray: dark for icon and text, light for the
     * background.
     */
    PRIMARY_CHAMFERED_DISABLED(7, 1, PLXColorPalette.SlateGray.dark, PLXColorPalette.SlateGray.light, PLXColorPalette.SlateGray.dark, null, true),
    // Primary Filled
    PRIMARY_FILLED_ENABLED(8, 1, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.CTA.primary, PLXColorPalette.DeepBlue.darkest, null),
    /**
     * From here chamfered keeps its default false. The colours match PRIMARY_CHAMFERED state by
     * state, so this family differs from it only in that flag.
     */
    PRIMARY_FILLED_HOVER(9, 1, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.UltraGreen.strong, PLXColorPalette.DeepBlue.darkest, null),
    PRIMARY_FILLED_PRESSED(10, 1, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.UltraGreen.medium, PLXColorPalette.DeepBlue.darkest, null),
    PRIMARY_FILLED_FOCUSED(11, 1, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.CTA.primary, PLXColorPalette.DeepBlue.darkest, null),
    PRIMARY_FILLED_LOADING(12, 1, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.CTA.primary, PLXColorPalette.DeepBlue.darkest, null),
    PRIMARY_FILLED_SUCCESS(13, 1, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.UltraGreen.strong, PLXColorPalette.DeepBlue.darkest, null),
    /**
     * Id 14 = 7 × 2, the last state of the second family. NewRecipientFragment passes this and
     * ENABLED (id 8) to its PLXForm as the next button's two looks.
     */
    PRIMARY_FILLED_DISABLED(14, 1, PLXColorPalette.SlateGray.dark, PLXColorPalette.SlateGray.light, PLXColorPalette.SlateGray.dark, null),
    // Primary Outlined
    PRIMARY_OUTLINED_ENABLED(15, 1, PLXColorPalette.DeepBlue.darkest, Color.WHITE, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    /**
     * Outlined entries have a white enabled background and a stroke equal to the text colour.
     * Hover and pressed change only the background, to BoldyBlue.pale and Blue.soft.
     */
    PRIMARY_OUTLINED_HOVER(16, 1, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    PRIMARY_OUTLINED_PRESSED(17, 1, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.Blue.soft, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    /**
     * Focused, loading and success repeat the enabled values unchanged, unlike the filled family,
     * where success takes UltraGreen.strong.
     */
    PRIMARY_OUTLINED_FOCUSED(18, 1, PLXColorPalette.DeepBlue.darkest, Color.WHITE, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    PRIMARY_OUTLINED_LOADING(19, 1, PLXColorPalette.DeepBlue.darkest, Color.WHITE, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    PRIMARY_OUTLINED_SUCCESS(20, 1, PLXColorPalette.DeepBlue.darkest, Color.WHITE, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    /**
     * Disabled keeps the white background but draws the stroke in SlateGray.medium, a shade apart
     * from the SlateGray.dark icon and text.
     */
    PRIMARY_OUTLINED_DISABLED(21, 1, PLXColorPalette.SlateGray.dark, Color.WHITE, PLXColorPalette.SlateGray.dark, PLXColorPalette.SlateGray.medium),
    // Primary Inverse
    PRIMARY_INVERSE_ENABLED(22, 1, Color.WHITE, Color.TRANSPARENT, Color.WHITE, Color.WHITE),
    /**
     * Inverse entries are white on Color.TRANSPARENT, which has zero alpha and paints nothing
     * behind the label. Only hover (DeepBlue.grape) and pressed (DeepBlue.purpleGray) fill it.
     */
    PRIMARY_INVERSE_HOVER(23, 1, Color.WHITE, PLXColorPalette.DeepBlue.grape, Color.WHITE, Color.WHITE),
    PRIMARY_INVERSE_PRESSED(24, 1, Color.WHITE, PLXColorPalette.DeepBlue.purpleGray, Color.WHITE, Color.WHITE),
    PRIMARY_INVERSE_FOCUSED(25, 1, Color.WHITE, Color.TRANSPARENT, Color.WHITE, Color.WHITE),
    PRIMARY_INVERSE_LOADING(26, 1, Color.WHITE, Color.TRANSPARENT, Color.WHITE, Color.WHITE),
    PRIMARY_INVERSE_SUCCESS(27, 1, Color.WHITE, Color.TRANSPARENT, Color.WHITE, Color.WHITE),
    /**
     * Icon, text and stroke all turn DeepBlue.muted while the background stays transparent.
     */
    PRIMARY_INVERSE_DISABLED(28, 1, PLXColorPalette.DeepBlue.muted, Color.TRANSPARENT, PLXColorPalette.DeepBlue.muted, PLXColorPalette.DeepBlue.muted),
    // Primary Text
    PRIMARY_TEXT_ENABLED(29, 1, PLXColorPalette.Blue.medium, Color.TRANSPARENT, PLXColorPalette.Blue.medium, null),
    /**
     * Text entries pass null as stroke, so none of the seven draws a border. The background is
     * transparent except on hover and pressed, which reuse the outlined tints BoldyBlue.pale and
     * Blue.soft.
     */
    PRIMARY_TEXT_HOVER(30, 1, PLXColorPalette.Blue.medium, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.Blue.medium, null),
    PRIMARY_TEXT_PRESSED(31, 1, PLXColorPalette.Blue.medium, PLXColorPalette.Blue.soft, PLXColorPalette.Blue.medium, null),
    PRIMARY_TEXT_FOCUSED(32, 1, PLXColorPalette.Blue.medium, Color.TRANSPARENT, PLXColorPalette.Blue.medium, null),
    PRIMARY_TEXT_LOADING(33, 1, PLXColorPalette.Blue.medium, Color.TRANSPARENT, PLXColorPalette.Blue.medium, null),
    PRIMARY_TEXT_SUCCESS(34, 1, PLXColorPalette.Blue.medium, Color.TRANSPARENT, PLXColorPalette.Blue.medium, null),
    /**
     * The only state leaving Blue.medium, for SlateGray.dark.
     */
    PRIMARY_TEXT_DISABLED(35, 1, PLXColorPalette.SlateGray.dark, Color.TRANSPARENT, PLXColorPalette.SlateGray.dark, null),
    // Secondary Filled
    SECONDARY_FILLED_ENABLED(36, 2, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.CTA.primary, PLXColorPalette.DeepBlue.darkest, null),
    /**
     * Size 2 starts after the 35 size-1 entries, at id 36 = 7 × 5 + 1; each size-2 family repeats
     * its primary counterpart's colours.
     */
    SECONDARY_FILLED_HOVER(37, 2, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.UltraGreen.strong, PLXColorPalette.DeepBlue.darkest, null),
    SECONDARY_FILLED_PRESSED(38, 2, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.UltraGreen.medium, PLXColorPalette.DeepBlue.darkest, null),
    SECONDARY_FILLED_FOCUSED(39, 2, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.CTA.primary, PLXColorPalette.DeepBlue.darkest, null),
    SECONDARY_FILLED_LOADING(40, 2, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.CTA.primary, PLXColorPalette.DeepBlue.darkest, null),
    SECONDARY_FILLED_SUCCESS(41, 2, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.UltraGreen.strong, PLXColorPalette.DeepBlue.darkest, null),
    /**
     * 42 = 7 × 6 closes the sixth family. Every DISABLED id is a multiple of 7, and every ENABLED
     * id is one more than a multiple of 7.
     */
    SECONDARY_FILLED_DISABLED(42, 2, PLXColorPalette.SlateGray.dark, PLXColorPalette.SlateGray.light, PLXColorPalette.SlateGray.dark, null),
    // Secondary Outline
    SECONDARY_OUTLINE_ENABLED(43, 2, PLXColorPalette.DeepBlue.darkest, Color.WHITE, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    /**
     * Values match PRIMARY_OUTLINED_HOVER apart from id and size.
     */
    SECONDARY_OUTLINE_HOVER(44, 2, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    SECONDARY_OUTLINE_PRESSED(45, 2, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.Blue.soft, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    SECONDARY_OUTLINE_FOCUSED(46, 2, PLXColorPalette.DeepBlue.darkest, Color.WHITE, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    SECONDARY_OUTLINE_LOADING(47, 2, PLXColorPalette.DeepBlue.darkest, Color.WHITE, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    SECONDARY_OUTLINE_SUCCESS(48, 2, PLXColorPalette.DeepBlue.darkest, Color.WHITE, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    /**
     * (49 - 1) / 7 = 6 and (49 - 1) % 7 = 6: the seventh family, seventh state.
     */
    SECONDARY_OUTLINE_DISABLED(49, 2, PLXColorPalette.SlateGray.dark, Color.WHITE, PLXColorPalette.SlateGray.dark, PLXColorPalette.SlateGray.medium),
    // Secondary Inverse
    SECONDARY_INVERSE_ENABLED(50, 2, Color.WHITE, Color.TRANSPARENT, Color.WHITE, Color.WHITE),
    /**
     * As in PRIMARY_INVERSE, the background is transparent at rest and filled only on hover and
     * pressed.
     */
    SECONDARY_INVERSE_HOVER(51, 2, Color.WHITE, PLXColorPalette.DeepBlue.grape, Color.WHITE, Color.WHITE),
    SECONDARY_INVERSE_PRESSED(52, 2, Color.WHITE, PLXColorPalette.DeepBlue.purpleGray, Color.WHITE, Color.WHITE),
    SECONDARY_INVERSE_FOCUSED(53, 2, Color.WHITE, Color.TRANSPARENT, Color.WHITE, Color.WHITE),
    SECONDARY_INVERSE_LOADING(54, 2, Color.WHITE, Color.TRANSPARENT, Color.WHITE, Color.WHITE),
    SECONDARY_INVERSE_SUCCESS(55, 2, Color.WHITE, Color.TRANSPARENT, Color.WHITE, Color.WHITE),
    /**
     * Ids 50 to 56 form the eighth family, since (50 - 1) / 7 = 7 and (56 - 1) / 7 = 7.
     */
    SECONDARY_INVERSE_DISABLED(56, 2, PLXColorPalette.DeepBlue.muted, Color.TRANSPARENT, PLXColorPalette.DeepBlue.muted, PLXColorPalette.DeepBlue.muted),
    // Secondary Text
    SECONDARY_TEXT_ENABLED(57, 2, PLXColorPalette.Blue.medium, Color.TRANSPARENT, PLXColorPalette.Blue.medium, null),
    /**
     * Null stroke and a transparent rest background, as in PRIMARY_TEXT, with hover and pressed
     * tinted BoldyBlue.pale and Blue.soft.
     */
    SECONDARY_TEXT_HOVER(58, 2, PLXColorPalette.Blue.medium, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.Blue.medium, null),
    SECONDARY_TEXT_PRESSED(59, 2, PLXColorPalette.Blue.medium, PLXColorPalette.Blue.soft, PLXColorPalette.Blue.medium, null),
    SECONDARY_TEXT_FOCUSED(60, 2, PLXColorPalette.Blue.medium, Color.TRANSPARENT, PLXColorPalette.Blue.medium, null),
    /**
     * Loading, like focused and success, repeats the enabled colours. In the filled families, only
     * focused and loading do.
     */
    SECONDARY_TEXT_LOADING(61, 2, PLXColorPalette.Blue.medium, Color.TRANSPARENT, PLXColorPalette.Blue.medium, null),
    SECONDARY_TEXT_SUCCESS(62, 2, PLXColorPalette.Blue.medium, Color.TRANSPARENT, PLXColorPalette.Blue.medium, null),
    /**
     * Last size-2 entry: 63 = 7 × 9, so ids 36 to 63 hold the four size-2 families of seven
     * entries each.
     */
    SECONDARY_TEXT_DISABLED(63, 2, PLXColorPalette.SlateGray.dark, Color.TRANSPARENT, PLXColorPalette.SlateGray.dark, null),
    // Tertiary Filled
    TERTIARY_FILLED_ENABLED(64, 3, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.CTA.primary, PLXColorPalette.DeepBlue.darkest, null),
    /**
     * Size 3 begins at id 64 = 7 × 9 + 1. The four tertiary families repeat the secondary ones'
     * colours, with size 3.
     */
    TERTIARY_FILLED_HOVER(65, 3, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.UltraGreen.strong, PLXColorPalette.DeepBlue.darkest, null),
    TERTIARY_FILLED_PRESSED(66, 3, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.UltraGreen.medium, PLXColorPalette.DeepBlue.darkest, null),
    TERTIARY_FILLED_FOCUSED(67, 3, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.CTA.primary, PLXColorPalette.DeepBlue.darkest, null),
    TERTIARY_FILLED_LOADING(68, 3, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.CTA.primary, PLXColorPalette.DeepBlue.darkest, null),
    TERTIARY_FILLED_SUCCESS(69, 3, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.UltraGreen.strong, PLXColorPalette.DeepBlue.darkest, null),
    /**
     * 70 = 7 × 10, closing the tenth family.
     */
    TERTIARY_FILLED_DISABLED(70, 3, PLXColorPalette.SlateGray.dark, PLXColorPalette.SlateGray.light, PLXColorPalette.SlateGray.dark, null),
    // Tertiary Outline
    TERTIARY_OUTLINE_ENABLED(71, 3, PLXColorPalette.DeepBlue.darkest, Color.WHITE, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    /**
     * Same stroke and tints as the other outline hovers; only id 72 and size 3 are new.
     */
    TERTIARY_OUTLINE_HOVER(72, 3, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    TERTIARY_OUTLINE_PRESSED(73, 3, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.Blue.soft, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    TERTIARY_OUTLINE_FOCUSED(74, 3, PLXColorPalette.DeepBlue.darkest, Color.WHITE, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    TERTIARY_OUTLINE_LOADING(75, 3, PLXColorPalette.DeepBlue.darkest, Color.WHITE, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    TERTIARY_OUTLINE_SUCCESS(76, 3, PLXColorPalette.DeepBlue.darkest, Color.WHITE, PLXColorPalette.DeepBlue.darkest, PLXColorPalette.DeepBlue.darkest),
    /**
     * (77 - 1) / 7 = 10 and (77 - 1) % 7 = 6: the eleventh family's disabled state.
     */
    TERTIARY_OUTLINE_DISABLED(77, 3, PLXColorPalette.SlateGray.dark, Color.WHITE, PLXColorPalette.SlateGray.dark, PLXColorPalette.SlateGray.medium),
    // Tertiary Inverse
    TERTIARY_INVERSE_ENABLED(78, 3, Color.WHITE, Color.TRANSPARENT, Color.WHITE, Color.WHITE),
    /**
     * The twelfth family starts at id 78, since (78 - 1) / 7 = 11; hover and pressed are its only
     * filled backgrounds.
     */
    TERTIARY_INVERSE_HOVER(79, 3, Color.WHITE, PLXColorPalette.DeepBlue.grape, Color.WHITE, Color.WHITE),
    TERTIARY_INVERSE_PRESSED(80, 3, Color.WHITE, PLXColorPalette.DeepBlue.purpleGray, Color.WHITE, Color.WHITE),
    TERTIARY_INVERSE_FOCUSED(81, 3, Color.WHITE, Color.TRANSPARENT, Color.WHITE, Color.WHITE),
    TERTIARY_INVERSE_LOADING(82, 3, Color.WHITE, Color.TRANSPARENT, Color.WHITE, Color.WHITE),
    TERTIARY_INVERSE_SUCCESS(83, 3, Color.WHITE, Color.TRANSPARENT, Color.WHITE, Color.WHITE),
    /**
     * Like the other inverse disabled entries, this uses DeepBlue.muted for icon, text and stroke.
     */
    TERTIARY_INVERSE_DISABLED(84, 3, PLXColorPalette.DeepBlue.muted, Color.TRANSPARENT, PLXColorPalette.DeepBlue.muted, PLXColorPalette.DeepBlue.muted),
    // Tertiary Text
    TERTIARY_TEXT_ENABLED(85, 3, PLXColorPalette.Blue.medium, Color.TRANSPARENT, PLXColorPalette.Blue.medium, null),
    /**
     * Size-3 text family, ids 85 to 91, with no stroke in any state.
     */
    TERTIARY_TEXT_HOVER(86, 3, PLXColorPalette.Blue.medium, PLXColorPalette.BoldyBlue.pale, PLXColorPalette.Blue.medium, null),
    TERTIARY_TEXT_PRESSED(87, 3, PLXColorPalette.Blue.medium, PLXColorPalette.Blue.soft, PLXColorPalette.Blue.medium, null),
    TERTIARY_TEXT_FOCUSED(88, 3, PLXColorPalette.Blue.medium, Color.TRANSPARENT, PLXColorPalette.Blue.medium, null),
    TERTIARY_TEXT_LOADING(89, 3, PLXColorPalette.Blue.medium, Color.TRANSPARENT, PLXColorPalette.Blue.medium, null),
    TERTIARY_TEXT_SUCCESS(90, 3, PLXColorPalette.Blue.medium, Color.TRANSPARENT, PLXColorPalette.Blue.medium, null),
    /**
     * Last constant: 91 = 7 × 13, the thirteenth family's disabled state, so the highest id equals
     * the number of entries.
     */
    TERTIARY_TEXT_DISABLED(91, 3, PLXColorPalette.SlateGray.dark, Color.TRANSPARENT, PLXColorPalette.SlateGray.dark, null)
}
