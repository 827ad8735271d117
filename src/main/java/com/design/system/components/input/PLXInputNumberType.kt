/*
 * Lists the four number-input variants, each tagged with an integer code from 1 to 4.
 */
package com.design.system.components.input

enum class PLXInputNumberType constructor(val typeCode: Int) {
    SINGLE(typeCode = 1),
    QUANTITY(typeCode = 2),
    LABEL(typeCode = 3),
    LABEL_SMALL(typeCode = 4)
}
