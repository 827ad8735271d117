/*
 * Closed set of QR check outcomes: valid, or one of two errors carrying title and reason message
 * resource Ints.
 */
package com.drabenor.qrpayment.utils

import androidx.annotation.Keep

sealed class QrStatus {
    data object QrValid : QrStatus()

    @Keep
    data class QrInfoError(val titleMessageResource: Int, val reasonMessageResource: Int) : QrStatus()

    data class QrReadingError(val titleMessageResource: Int, val reasonMessageResource: Int) : QrStatus()
}
