/*
 * Carries a QR transaction request: amounts as Int, fixed defaults for capture mode, PIN
 * capability, franchise and wallet ID, and nullable authorization number and RRN defaulting to
 * null.
 */
package com.brisavik.repository.qrTransaction.bodies

import androidx.annotation.Keep

/**
 * Keeps R8 from removing or renaming the class and its members, so property names survive
 * shrinking for reflection-based serialization.
 */
@Keep
data class PaymentPartnerRequest (
    var name: String,
    var tipoDispositivo: String,
    val tipoQR: String,
    val idTerminal: String,
    val codigoUnico: String,
    val codigoUnicoAgregador: String,
    val idTransaccionTerminal: String,
    val modoCapturaPAN: String = "QRCodeEMV",
    val capacidadPIN: String = "Desconocido",
    val codigoSeguridad: String,
    val mcc: String,
    val nombreComercio: String,
    val codigoPostal: String,
    val franquicia: String = "Mercavia",
    val numTarjeta: String,
    val montoTotal: Int,
    val montoIva: Int,
    val montoIca: Int,
    val propina: Int,
    val codigoCiudad: String,
    val walletID: String = "048",
    val numAutorizacion: String? = null,
    val RRN: String? = null
)
