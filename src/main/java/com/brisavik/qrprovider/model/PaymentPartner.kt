/*
 * Serializable holder of terminal, merchant and amount fields; name and device type can be
 * reassigned, all others fixed after construction.
 */
package com.brisavik.qrprovider.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Asks shrinkers to retain this class.
 */
@Keep
data class PaymentPartner(
    var name: String,
    var tipoDispositivo: String,
    val tipoQR: String,
    val idTerminal: String,
    val codigoUnico: String,
    val codigoUnicoAgregador: String,
    val idTransaccionTerminal: String,
    val codigoSeguridad: String,
    val mcc: String,
    val nombreComercio: String,
    val codigoPostal: String,
    val montoTotal: Int,
    val montoIva: Int,
    val montoIca: Int,
    val propina: Int,
    val codigoCiudad: String,
    val numAutorizacion: String? = null,
    val RRN: String? = null
) : Serializable
