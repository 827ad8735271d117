package com.brisavik.qrprovider.model

/**
 * Sealed, so a when over Error and SuccessQRBody needs no else branch.
 */
sealed class QrState {
    /**
     * Error
     */
    data object Error : QrState()

    /**
     * Success QR body
     * @property isCancellationFlow is cancellation
     * @property qrBody  qr body
     */
    data class SuccessQRBody(
        val isCancellationFlow: Boolean = false,
        val qrBody: QRBody
    ) : QrState()
}
