package com.design.system.components.spinner

/**
 * Style codes of the spinner_style attribute: 1 light, 2 inverse.
 */
enum class PLXSpinnerStyle {
    LIGHT,
    INVERSE
}
