/*
 * Maps the two divider styles to their solid-line colors from PLXColorPalette.
 */
package com.design.system.components.divider

import com.design.system.core.colors.PLXColorPalette

enum class PLXDividerStyle(val color: Int) {
    PRIMARY(PLXColorPalette.DeepBlue.muted),
    SECONDARY(PLXColorPalette.DeepBlue.light)
}
