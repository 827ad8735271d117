/*
 * Two fixed cancellation reasons, each built from two strings.
 */
package com.brisavik.products.alert.cancel

import com.brisavik.uiComponents.model.Reason

object ReasonList {
    val reasons: List<Reason> = listOf(
        Reason("Robo", "Robo"),
        Reason("LOST", "Perdida")
    )
}
