/*
 * Reads a QR code in a suspend call and delivers the result through the given listener, not as a
 * return value.
 */
package com.drabenor.qrpayment.provider

import com.drabenor.qrpayment.useCases.ScanQRCodeUseCase

interface QrPaymentUseCasesProvider {
    suspend fun readQr(code: String, callback: ScanQRCodeUseCase.OnQRBodyListener)
}
