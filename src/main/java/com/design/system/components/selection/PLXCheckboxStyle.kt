package com.design.system.components.selection

import android.graphics.Color
import com.design.system.core.colors.PLXColorPalette

/**
 * Enumeración de estilos para el componente PLXCheckbox
 */
enum class PLXCheckboxStyle(val code: Int, val backgroundColor: Int, val strokeColor: Int) {
    /**
     * Estado habilitado por defecto
     */
    ENABLED(1,
            Color.WHITE,
            PLXColorPalette.DeepBlue.muted),

    /**
     * Estado en hover
     */
    HOVER(2,
          PLXColorPalette.BoldyBlue.pale,
          PLXColorPalette.Blue.medium),

    /**
     * Estado presionado
     */
    PRESSED( 3,
             PLXColorPalette.BoldyBlue.pale,
             PLXColorPalette.Blue.dark),

    /**
     * Estado con foco
     */
    FOCUS(4,
          PLXColorPalette.BoldyBlue.pale,
          PLXColorPalette.Blue.medium),

    /**
     * Estado marcado
     */
    CHECKED(5,
            Color.WHITE,
            PLXColorPalette.Blue.medium),

    /**
     * Estado marcado mixto (mixed)
     */
    MIXEDMARKED(6,
                Color.WHITE,
                PLXColorPalette.Blue.medium),

    /**
     * Estado inválido/error
     */
    INVALID(7,
            PLXColorPalette.DarkRed.light,
            PLXColorPalette.DarkRed.base),

    /**
     * Estado deshabilitado
     */
    DISABLED(8,
             Color.WHITE,
             PLXColorPalette.DeepBlue.medium),

    /**
     * Estado de solo lectura
     */
    READ_ONLY(9,
              Color.WHITE,
              PLXColorPalette.DeepBlue.muted);
}
