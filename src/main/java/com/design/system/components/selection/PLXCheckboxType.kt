package com.design.system.components.selection

/**
 * Enumeración de tipos/tamaños para el componente PLXCheckbox
 */
enum class PLXCheckboxType(val code: Int) {
    /**
     * Tipo de checkbox grande
     */
    LARGE(1),

    /**
     * Tipo de checkbox mediano
     */
    MEDIUM(2),

    /**
     * Tipo de checkbox pequeño
     */
    SMALL(3);
}
