/*
 * Each code picks the link's text size: 16, 14 or 12 sp.
 */
package com.design.system.components.text

enum class PLXTextLinkType(
    val code: Int
) {
    LARGE(1),
    MEDIUM(2),
    SMALL(3)
}
