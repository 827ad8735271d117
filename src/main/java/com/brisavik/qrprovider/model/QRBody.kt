/*
 * Holds one QR payment payload as an immutable value; text fields default to empty strings, the
 * amount to 0.0 and the partner to null.
 */
package com.brisavik.qrprovider.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class, and Java serialization of an
 * instance succeeds only if any non-null partner is also serializable.
 */
@Keep
data class QRBody(

    val city: String? = "",
    val country: String = "",
    val currency: String = "",
    val dateTime: String? = "",
    val fee: String? = "",
    val merchantBranchCode: String? = "",
    val merchantId: String = "",
    val merchantName: String = "",
    val merchantUserId: String = "",
    val nationalIdentifier: String? = "",
    val payIntentId: String? = "",
    val tip: String? = "",
    val transactionValue: Double = 0.0,
    val version: String? = "",
    val partner: PaymentPartner? = null
) : Serializable
