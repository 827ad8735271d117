/*
 * Groups fixed Spanish reason labels into named lists, one per contact topic, and each list ends
 * with the catch-all "Otro". The entries are plain strings rather than Reason objects.
 */
package com.brisavik.consumers.helpzone.menu.contactForm.model

object ReasonList {
    val consultReasons = listOf("Consulta", "Reclamo", "Requerimiento", "Otro")

    val reportProblemReasons = listOf("Reportar un problema", "Otro")

    val cardBalanceReasons = listOf(
        "Reposición de tarjeta",
        "Carga de Saldo",
        "Saldo y vencimiento",
        "Otro"
    )
    val paymentProblemReasons = listOf("Problemas con el pago", "Otro")

    val cardDeliveryReasons = listOf(
        "Entrega de tarjeta",
        "Solicitud Anulación de compra",
        "Cambio de correo",
        "Otro"
    )


    /**
     * Holds six entries, alternating capitalized labels and lowercase phrases, before the final
     * "Otro".
     */
    val benefitReasons = listOf(
        "Carga del Beneficio",
        "cuando cargan el saldo y/o no me han cargado el saldo",
        "Vencimiento del saldo",
        "cuando vence el saldo y/o solicitan devolución del saldo vencido",
        "Postulación a la beca",
        "Otro"
    )

    /**
     * Its first entry, "Problemas con el pago", is also the first entry of paymentProblemReasons.
     */
    val malpracticeReasons = listOf("Problemas con el pago", "Denuncia Malas Practica", "Otro")


    /**
     * Holds the same four labels as cardDeliveryReasons, in the same order.
     */
    val cardDeliveryReasonsCopy = listOf(
        "Entrega de tarjeta",
        "Solicitud Anulación de compra",
        "Cambio de correo",
        "Otro"
    )
}
