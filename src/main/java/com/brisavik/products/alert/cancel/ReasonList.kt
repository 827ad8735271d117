package com.brisavik.products.alert.cancel

import com.brisavik.uiComponents.model.Reason

object ReasonList {
    val reasons: List<Reason> = listOf(
        Reason("LOST", "Robo"),
        Reason("Robo", "Perdida")
    )
}
